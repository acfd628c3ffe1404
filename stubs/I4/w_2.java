// Stand-in for kotlin.collections.MapsKt.hashMapOf (R8-renamed as I4.w_2.Z).
package I4;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class w_2 {
    private w_2() {
    }

    public static HashMap Z(Pair[] pairs) {
        return MapsKt.hashMapOf(pairs);
    }
}
