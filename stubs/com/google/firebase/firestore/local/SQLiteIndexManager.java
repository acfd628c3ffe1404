// Stand-in for Firestore's com.google.firebase.firestore.local.SQLiteIndexManager, named by
// CallbackAdapter's index backfill only: its queued and stored field indexes.
package com.google.firebase.firestore.local;

import com.google.firebase.database.collection.ImmutableSortedMap;
import com.google.firebase.firestore.model.FieldIndex;
import com.google.firebase.firestore.model.FieldIndex.IndexOffset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SQLiteIndexManager {
    public boolean started;
    public final ArrayDeque<FieldIndex> nextIndexToUpdate = new ArrayDeque<>();
    public final List<FieldIndex> indexes = new ArrayList<>();
    public SQLitePersistence db = new SQLitePersistence();
    public long sequenceNumber;
    public String uid = "";

    public Collection<FieldIndex> getIndexesFor(String collectionGroup) {
        List<FieldIndex> found = new ArrayList<>();
        for (FieldIndex index : indexes) {
            if (index.collectionGroup.equals(collectionGroup)) {
                found.add(index);
            }
        }
        return found;
    }

    /**
     * Empty input gives NONE here, where Firestore asserts that it is non-empty; Firestore also
     * keeps the largest batch id of all the indexes.
     */
    public static IndexOffset getMinOffset(Collection<FieldIndex> indexes) {
        IndexOffset min = null;
        for (FieldIndex index : indexes) {
            if (min == null || index.indexState.offset.compareTo(min) < 0) {
                min = index.indexState.offset;
            }
        }
        return min == null ? IndexOffset.NONE : min;
    }

    public void memoize(FieldIndex index) {
        indexes.removeIf(i -> i.indexId == index.indexId);
        indexes.add(index);
        nextIndexToUpdate.remove(index);
    }

    public void updateEntries(ImmutableSortedMap documents) {
    }
}
