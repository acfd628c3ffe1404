// Stand-in for com.google.firebase.firestore.QuerySnapshot (R8 names O3.A_2, store.FirestoreQuery,
// which extend it; every result is a store.FirestoreQuery): the documents a query matched, in order.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class QuerySnapshot implements Iterable<DocumentSnapshot> {
    final List<DocumentSnapshot> documents;

    public QuerySnapshot(List<DocumentSnapshot> documents) {
        this.documents = documents;
    }

    public ArrayList<DocumentSnapshot> getDocuments() {
        return new ArrayList<>(documents);
    }

    public int size() {
        return documents.size();
    }

    public boolean isEmpty() {
        return documents.isEmpty();
    }

    /** The iterator is a documents.VideoIterator, the most derived of the iterator names. */
    @Override
    public Iterator<DocumentSnapshot> iterator() {
        return new documents.VideoIterator(documents.iterator());
    }
}
