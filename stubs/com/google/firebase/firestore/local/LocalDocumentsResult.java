// Stand-in for Firestore's com.google.firebase.firestore.local.LocalDocumentsResult.
package com.google.firebase.firestore.local;

import com.google.firebase.database.collection.ImmutableSortedMap;
import java.util.Map;

public class LocalDocumentsResult {
    public final int batchId;
    public final ImmutableSortedMap documents;

    private LocalDocumentsResult(int batchId, ImmutableSortedMap documents) {
        this.batchId = batchId;
        this.documents = documents;
    }

    /**
     * Wraps the map as given, where Firestore unwraps each entry's overlayed document into its
     * document.
     */
    public static LocalDocumentsResult fromOverlayedDocuments(int batchId, Object documents) {
        return new LocalDocumentsResult(batchId, new ImmutableSortedMap((Map<?, ?>) documents));
    }
}
