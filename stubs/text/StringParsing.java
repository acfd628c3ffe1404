// Stand-in for kotlin.text.StringsKt.toLongOrNull (R8 name text.StringParsing).
package text;

import kotlin.text.StringsKt;

public final class StringParsing {
    private StringParsing() {
    }

    public static Long toLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
