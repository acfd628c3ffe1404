// Stand-in for kotlin.text.StringsKt.trimIndent (R8 name text.TextBlocks.stripIndent).
package text;

import kotlin.text.StringsKt;

public final class TextBlocks {
    private TextBlocks() {
    }

    public static String stripIndent(String text) {
        return StringsKt.trimIndent(text);
    }
}
