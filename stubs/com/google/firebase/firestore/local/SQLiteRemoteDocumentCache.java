// Stand-in for Firestore's com.google.firebase.firestore.local.SQLiteRemoteDocumentCache, named by
// CallbackAdapter's index backfill: the in-memory store keeps no local cache, so it finds no documents.
package com.google.firebase.firestore.local;

import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.FieldIndex.IndexOffset;
import com.google.firebase.firestore.model.MutableDocument;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SQLiteRemoteDocumentCache {
    public SQLiteIndexManager indexManager;

    public Map getAllMatching(List paths, IndexOffset offset, int limit, Object filter, Object context) {
        return new HashMap<>();
    }

    public MutableDocument get(DocumentKey key) {
        return MutableDocument.newInvalidDocument(key);
    }
}
