// Stand-in for kotlin.text.StringsKt.toLongOrNull (R8-renamed as c5.m_2.Z).
package c5;

import kotlin.text.StringsKt;

public final class m_2 {
    private m_2() {
    }

    public static Long Z(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
