// Stand-in for com.google.firebase.firestore.DocumentSnapshot (R8 names store.DocumentCursor, O3.g_2,
// and for query results QueryDocumentSnapshot, each extending the one before): a document's fields as
// read at one moment. Whole numbers are Long, timestamps y3.p_2.
package com.google.firebase.firestore;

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

    public <T> T get(Class<T> type, String field) {
        return type.cast(get(field));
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

    /** Every timestamp the store holds is a y3.p_2, the most derived of the Timestamp names. */
    public y3.p_2 getTimestamp(String field) {
        return (y3.p_2) get(field);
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
