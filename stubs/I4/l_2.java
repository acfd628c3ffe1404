// Stand-in for kotlin.collections.CollectionsKt.listOf (R8-renamed as I4.l_2.q0).
package I4;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class l_2 {
    private l_2() {
    }

    public static List q0(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
