// Stand-in for com.google.firebase.firestore.QuerySnapshot: the documents a query matched, in order.
package com.google.firebase.firestore;

import com.google.firebase.database.collection.ImmutableSortedSet;
import com.google.firebase.firestore.core.ViewSnapshot;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class QuerySnapshot implements Iterable<DocumentSnapshot> {
    final List<DocumentSnapshot> documents;

    public QuerySnapshot(List<DocumentSnapshot> documents) {
        this.documents = documents;
    }

    /** The SDK's (query, view snapshot, firestore) form; the stand-in view snapshot holds no documents. */
    public QuerySnapshot(Query query, ViewSnapshot snapshot, FirebaseFirestore firestore) {
        this(new ArrayList<>());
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

    @Override
    public Iterator<DocumentSnapshot> iterator() {
        return new QuerySnapshotIterator(new ImmutableSortedSet.WrappedEntryIterator<>(documents.iterator()));
    }

    /** The documents' iterator; it = the wrapped iterator of the snapshot's document set. */
    public static class QuerySnapshotIterator implements Iterator<DocumentSnapshot> {
        public final Iterator<DocumentSnapshot> it;

        QuerySnapshotIterator(Iterator<DocumentSnapshot> it) {
            this.it = it;
        }

        @Override
        public boolean hasNext() {
            return it.hasNext();
        }

        @Override
        public QueryDocumentSnapshot next() {
            return (QueryDocumentSnapshot) it.next();
        }
    }
}
