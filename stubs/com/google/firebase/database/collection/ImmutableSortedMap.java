// Stand-in for com.google.firebase.database.collection.ImmutableSortedMap (here of documents): iterates
// its key -> document entries.
package com.google.firebase.database.collection;

import java.util.Iterator;
import java.util.Map;

public class ImmutableSortedMap {
    private final Map<?, ?> documents;

    public ImmutableSortedMap(Map<?, ?> documents) {
        this.documents = documents;
    }

    public Iterator iterator() {
        return documents.entrySet().iterator();
    }

    public int size() {
        return documents.size();
    }
}
