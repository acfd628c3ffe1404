// Stand-in for Firestore's util.Assert.hardAssert (R8-renamed as checks.ViewUtils.checkArgument).
package checks;

public final class ViewUtils {
    public static void checkArgument(boolean ok, String message) {
        if (!ok) {
            throw new IllegalStateException("INTERNAL ASSERTION FAILED: " + message);
        }
    }
}
