// Stand-in for com.google.firebase.firestore.CollectionReference under its R8 name O3.b_2 (a Query):
// n(id)/document(id) = a document, m(map)/add(map) = a new document with a fresh id.
package O3;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.FirebaseFirestore;
import java.util.Map;
import com.google.firebase.firestore.Query;

public class b_2 extends Query {
    public b_2(Spec coreQuery, FirebaseFirestore firestore) {
        super(coreQuery, firestore);
    }

    public f_2 document(String id) {
        return new f_2(firestore, coreQuery.path(), id);
    }

    public f_2 n(String id) {
        return document(id);
    }

    public Task<f_2> add(Map<String, ?> data) {
        f_2 doc = document(FirebaseFirestore.newId());
        return doc.set(data).continueWithTask(task -> task.isSuccessful() ? Tasks.forResult(doc) : Tasks.forException(task.getException()));
    }

    public Task<f_2> m(Map<String, ?> data) {
        return add(data);
    }
}
