// Stand-in for a Firestore comparator (R8-renamed as compare.Ordering).
package compare;

import java.util.Comparator;

public interface Ordering extends Comparator<Object> {
}
