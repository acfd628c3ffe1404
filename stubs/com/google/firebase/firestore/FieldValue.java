// Stand-in for com.google.firebase.firestore.FieldValue (R8 names O3.l_2, the instance type that
// extends it, and the statics O3.n_2, docstore.FieldChange): a value the store works out on write,
// an increment of a number field or the server's time.
package com.google.firebase.firestore;

public class FieldValue {
    /** null for the server timestamp */
    final Number increment;

    protected FieldValue(Number increment) {
        this.increment = increment;
    }

    public static O3.l_2 increment(long l) {
        return new O3.l_2(l);
    }

    public static O3.l_2 serverTimestamp() {
        return new O3.l_2(null);
    }
}
