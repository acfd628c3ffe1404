// Stand-in for Firestore's util.Util (R8-renamed as util.Utils): its shared random source.
package util;

import java.security.SecureRandom;

public final class Utils {
    public static final SecureRandom random = new SecureRandom();
}
