// Stand-in for Firestore's util.Preconditions (R8-renamed as checks.Preconditions).
package checks;

public final class Preconditions {
    public static void checkState(String message, boolean ok) {
        if (!ok) {
            throw new IllegalStateException(message);
        }
    }
}
