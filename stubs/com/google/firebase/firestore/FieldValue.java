// Stand-in for com.google.firebase.firestore.FieldValue: a value the store works out on write, an
// increment of a number field or the server's time.
package com.google.firebase.firestore;

public class FieldValue {
    /** null for the server timestamp */
    final Number increment;

    FieldValue(Number increment) {
        this.increment = increment;
    }

    public static FieldValue increment(long l) {
        return new FieldValue(l);
    }

    public static FieldValue serverTimestamp() {
        return new FieldValue(null);
    }
}
