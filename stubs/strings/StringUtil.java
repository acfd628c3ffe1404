// Stand-in for Kotlin's CharSequence.isNullOrEmpty (R8 name strings.StringUtil).
package strings;

public final class StringUtil {
    private StringUtil() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
