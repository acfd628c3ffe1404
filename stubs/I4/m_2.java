// Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10) (R8-renamed as I4.m_2.t0).
package I4;

import kotlin.collections.CollectionsKt;

public final class m_2 {
    private m_2() {
    }

    public static int t0(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
