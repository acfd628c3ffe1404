// Stand-in for kotlin.collections.MapsKt.hashMapOf (R8 name collect.MapBuilder).
package collect;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class MapBuilder {
    private MapBuilder() {
    }

    public static HashMap hashMapOf(Pair... pairs) {
        return MapsKt.hashMapOf(pairs);
    }
}
