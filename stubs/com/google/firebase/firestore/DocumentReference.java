// Stand-in for com.google.firebase.firestore.DocumentReference: one document of the in-memory store:
// get, set, update, delete. Members still under their R8 names: a() = the "comments" subcollection
// (its name is not in the code), b() = delete, c() = get, d(map) = set, e(value, field, more...) =
// update(field, value, more...), f(map) = update; update(value, field) as the app's readable call has it.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentReference {
    protected final FirebaseFirestore firestore;
    final String collection;
    final String id;

    public DocumentReference(FirebaseFirestore firestore, String collection, String id) {
        this.firestore = firestore;
        this.collection = collection;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getPath() {
        return collection + "/" + id;
    }

    public Task<DocumentSnapshot> get() {
        return FirebaseFirestore.complete(() -> new DocumentSnapshot(firestore, collection, id, firestore.read(collection, id)));
    }

    public Task<Void> set(Map<String, ?> data) {
        return FirebaseFirestore.complete(() -> {
            firestore.write(collection, id, Collections.unmodifiableMap(data), false);
            return null;
        });
    }

    public Task<Void> update(Map<String, ?> data) {
        return FirebaseFirestore.complete(() -> {
            firestore.write(collection, id, Collections.unmodifiableMap(data), true);
            return null;
        });
    }

    /** update(field, value, field2, value2, ...) */
    public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put(field, value);
        for (int i = 0; i + 1 < moreFieldsAndValues.length; i += 2) {
            data.put((String) moreFieldsAndValues[i], moreFieldsAndValues[i + 1]);
        }
        return update(data);
    }

    public Task<Void> delete() {
        return FirebaseFirestore.complete(() -> {
            firestore.delete(collection, id);
            return null;
        });
    }

    public CollectionReference a() {
        return new CollectionReference(new Query.Spec(getPath() + "/comments"), firestore);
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

    public Task<Void> update(FieldValue value, String field) {
        return update(field, value);
    }
}
