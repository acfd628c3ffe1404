// Stand-in for kotlin.text.StringsKt (R8-renamed as c5.f_2): hands on to the real class.
package c5;

import java.util.List;

import kotlin.text.StringsKt;

public final class f_2 {
    private f_2() {
    }

    public static boolean f0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static List j0(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static CharSequence n0(CharSequence text) {
        return StringsKt.trim(text);
    }
}
