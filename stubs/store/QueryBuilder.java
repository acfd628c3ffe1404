// Stand-in for com.google.firebase.firestore.Query under its R8 name store.QueryBuilder (readable
// renamed members: orderBy(direction, field), whereEqualTo/filterBy(value, field), fromTime/toTime,
// get/fetch/startAt(source) = get); every query the store derives is one.
package store;

import com.google.android.gms.tasks.Task;
import com.google.firebase.Timestamp;
import com.google.firebase.firestore.FirebaseFirestore;

public class QueryBuilder extends O3.x_2 {
    public QueryBuilder(Spec coreQuery, FirebaseFirestore firestore) {
        super(coreQuery, firestore);
    }

    public QueryBuilder orderBy(int direction, String field) {
        return orderBy(field, direction == 2 ? Direction.DESCENDING : Direction.ASCENDING);
    }

    public QueryBuilder whereEqualTo(Object value, String field) {
        return where(field, "==", value);
    }

    public QueryBuilder filterBy(Object value, String field) {
        return where(field, "==", value);
    }

    public QueryBuilder fromTime(Timestamp start) {
        return where("timestamp", ">=", start);
    }

    public QueryBuilder toTime(Timestamp end) {
        return where("timestamp", "<=", end);
    }

    public Task<O3.A_2> get(int source) {
        return c(source);
    }

    public Task<O3.A_2> fetch(int source) {
        return c(source);
    }

    public Task<O3.A_2> startAt(int source) {
        return c(source);
    }
}
