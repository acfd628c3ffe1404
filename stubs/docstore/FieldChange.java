// Stand-in for com.google.firebase.firestore.FieldValue's statics under the R8 name docstore.FieldChange;
// hands on to FieldValue.
package docstore;

import com.google.firebase.firestore.FieldValue;

public final class FieldChange {
    public static O3.l_2 increment(long n) {
        return FieldValue.increment(n);
    }
}
