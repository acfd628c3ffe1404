// Stand-in for com.google.firebase.firestore.DocumentSnapshot (query results are QueryDocumentSnapshot,
// which extends it): a document's fields as read at one moment. Whole numbers are Long, timestamps
// com.google.firebase.Timestamp.
// Two members are also kept under their R8 names (too many callers to rename): c(field) = get,
// f(field) = getString.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;
import java.util.Map;

public class DocumentSnapshot {
    private final FirebaseFirestore firestore;
    private final String collection;
    private final String id;
    private final Map<String, Object> data;

    public DocumentSnapshot(FirebaseFirestore firestore, String collection, String id, Map<String, Object> data) {
        this.firestore = firestore;
        this.collection = collection;
        this.id = id;
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    public String getId() {
        return id;
    }

    public Map<String, Object> getData() {
        return data == null ? null : FirebaseFirestore.copy(data);
    }

    public Object get(String field) {
        return data == null ? null : field(data, field);
    }

    public <T> T get(String field, Class<T> valueType) {
        return valueType.cast(get(field));
    }

    public String getString(String field) {
        return (String) get(field);
    }

    public Long getLong(String field) {
        Number n = (Number) get(field);
        return n == null ? null : n.longValue();
    }

    public Boolean getBoolean(String field) {
        return (Boolean) get(field);
    }

    public Timestamp getTimestamp(String field) {
        return (Timestamp) get(field);
    }

    public Object c(String field) {
        return get(field);
    }

    public String f(String field) {
        return getString(field);
    }

    public DocumentReference getReference() {
        return new DocumentReference(firestore, collection, id);
    }

    /** A field by name; "a.b" reaches into a map field. */
    @SuppressWarnings("unchecked")
    static Object field(Map<String, Object> fields, String name) {
        Object value = fields;
        for (String part : name.split("\\.")) {
            if (!(value instanceof Map)) {
                return null;
            }
            value = ((Map<String, Object>) value).get(part);
        }
        return value;
    }
}
