// Stand-in for Kotlin's String.plus (R8 outline text.UrlBuilder.concat).
package text;

public final class UrlBuilder {
    private UrlBuilder() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
