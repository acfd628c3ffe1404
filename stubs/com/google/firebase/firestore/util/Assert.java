// Stand-in for Firestore's com.google.firebase.firestore.util.Assert (hardAssert).
package com.google.firebase.firestore.util;

public final class Assert {
    public static void hardAssert(boolean condition, String message) {
        if (!condition) {
            // Firestore throws AssertionError here, not IllegalStateException.
            throw new IllegalStateException("INTERNAL ASSERTION FAILED: " + message);
        }
    }
}
