/*
 * Provides one shared instance, WHITESPACE, created by passing a description string and 5 to the
 * E1.a_2 constructor.
 */
package app.supplier;

public final class WhitespaceMatcher extends E1.a_2 {
    public static final WhitespaceMatcher WHITESPACE;

    static {
        WHITESPACE = new WhitespaceMatcher("CharMatcher.whitespace()", 5);
    }

    public WhitespaceMatcher(Object obj, int i) {
        super(obj, i);
    }
}
