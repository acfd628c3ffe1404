// Stand-in for kotlin.collections.CollectionsKt.lastOrNull (R8 name collections.ListUtils).
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {
    }

    public static Object lastOrNull(List list) {
        return CollectionsKt.lastOrNull(list);
    }
}
