// Stand-in for com.google.firebase.firestore.QueryDocumentSnapshot: a snapshot of a document a query
// matched; every document a query returns is one. id() = getId, as the app's readable call has it.
package com.google.firebase.firestore;

import java.util.Map;

public class QueryDocumentSnapshot extends DocumentSnapshot {
    public QueryDocumentSnapshot(FirebaseFirestore firestore, String collection, String id, Map<String, Object> data) {
        super(firestore, collection, id, data);
    }

    public String id() {
        return getId();
    }
}
