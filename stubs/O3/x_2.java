// Stand-in for com.google.firebase.firestore.Query under its R8 name O3.x_2: e(direction, field) =
// orderBy (1 ascending, 2 descending), d(n) = limit, c(source) = get, g(snapshot) = startAfter,
// j(value, field) = whereEqualTo, k/l(t) = "timestamp" >= t / <= t, a(listener) = addSnapshotListener.
package O3;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;

public class x_2 extends Query {
    public x_2(Spec coreQuery, FirebaseFirestore firestore) {
        super(coreQuery, firestore);
    }

    public x_2 e(int direction, String field) {
        return orderBy(field, direction == 2 ? Direction.DESCENDING : Direction.ASCENDING);
    }

    public x_2 d(long limit) {
        return limit(limit);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public Task<A_2> c(int source) {
        return (Task) get();
    }

    public x_2 g(g_2 snapshot) {
        return startAfter(snapshot);
    }

    public x_2 j(Object value, String field) {
        return where(field, "==", value);
    }

    public x_2 k(y3.p_2 start) {
        return where("timestamp", ">=", start);
    }

    public x_2 l(y3.p_2 end) {
        return where("timestamp", "<=", end);
    }

    public ListenerRegistration a(h listener) {
        return addSnapshotListener(listener);
    }
}
