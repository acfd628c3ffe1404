// Stand-in for com.google.firebase.firestore.CollectionReference (a Query): document(id) = a
// document, add(map) = a new document with a fresh id. Members still under their R8 names:
// n(id) = document, m(map) = add.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Map;

public class CollectionReference extends Query {
    public CollectionReference(Spec coreQuery, FirebaseFirestore firestore) {
        super(coreQuery, firestore);
    }

    public DocumentReference document(String id) {
        return new DocumentReference(firestore, coreQuery.path(), id);
    }

    public DocumentReference n(String id) {
        return document(id);
    }

    public Task<DocumentReference> add(Map<String, ?> data) {
        DocumentReference doc = document(FirebaseFirestore.newId());
        return doc.set(data).continueWithTask(task -> task.isSuccessful() ? Tasks.forResult(doc) : Tasks.forException(task.getException()));
    }

    public Task<DocumentReference> m(Map<String, ?> data) {
        return add(data);
    }
}
