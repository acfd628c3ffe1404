// Stand-in for com.google.firebase.firestore.DocumentReference under its R8 name O3.f_2 (every
// reference is one): a() = the "comments" subcollection (its name is not in the code), b() = delete,
// c() = get, d(map) = set, e(value, field, more...) = update(field, value, more...), f(map) = update.
package O3;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import java.util.Map;
import com.google.firebase.firestore.CollectionReference;

public class f_2 extends DocumentReference {
    public f_2(FirebaseFirestore firestore, String collection, String id) {
        super(firestore, collection, id);
    }

    public CollectionReference a() {
        return new CollectionReference(new com.google.firebase.firestore.Query.Spec(getPath() + "/comments"), firestore);
    }

    public Task<Void> b() {
        return delete();
    }

    public Task<DocumentSnapshot> c() {
        return get();
    }

    public Task<Void> d(Map<String, ?> data) {
        return set(data);
    }

    public Task<Void> e(Object value, String field, Object... moreFieldsAndValues) {
        return update(field, value, moreFieldsAndValues);
    }

    public Task<Void> f(Map<String, ?> data) {
        return update(data);
    }

    /** update(value, field), as docstore callers write it */
    public Task<Void> update(l_2 value, String field) {
        return update(field, value);
    }
}
