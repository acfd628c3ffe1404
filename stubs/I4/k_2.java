// Stand-in for kotlin.collections.CollectionsKt (R8-renamed as I4.k_2): hands on to the real class.
package I4;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class k_2 {
    private k_2() {
    }

    public static Object B0(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static Set N0(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    public static List w0(Iterable iterable) {
        return CollectionsKt.distinct(iterable);
    }

    public static Object x0(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
