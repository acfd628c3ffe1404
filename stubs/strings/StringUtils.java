// Stand-in for kotlin.text.StringsKt.isBlank (R8 name strings.StringUtils).
package strings;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
