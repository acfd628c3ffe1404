// Stand-in for Kotlin's String.plus (R8 outline textutils.TextUtils.concat).
package textutils;

public final class TextUtils {
    private TextUtils() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
