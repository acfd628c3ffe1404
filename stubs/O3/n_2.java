// Stand-in for com.google.firebase.firestore.FieldValue's statics under the R8 name O3.n_2:
// b(n) = increment(n), a = serverTimestamp(); hands on to FieldValue.
package O3;

import com.google.firebase.firestore.FieldValue;

public final class n_2 {
    public static final l_2 a = FieldValue.serverTimestamp();

    public static l_2 b(long n) {
        return FieldValue.increment(n);
    }
}
