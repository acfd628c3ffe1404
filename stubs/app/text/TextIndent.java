// Stand-in for kotlin.text.StringsKt.trimIndent (R8 name app.text.TextIndent).
package app.text;

import kotlin.text.StringsKt;

public final class TextIndent {
    private TextIndent() {
    }

    public static String trimIndent(String text) {
        return StringsKt.trimIndent(text);
    }
}
