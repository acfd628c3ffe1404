// Stand-in for Firestore's com.google.firebase.firestore.local.LocalDocumentsView, named by
// CallbackAdapter's index backfill: the in-memory store keeps no local cache, so it finds no documents.
package com.google.firebase.firestore.local;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class LocalDocumentsView {
    public SQLiteRemoteDocumentCache remoteDocumentCache;
    public SQLiteDocumentOverlayCache documentOverlayCache;

    public void recalculateOverlays(HashMap overlays, Set keys) {
    }

    public Object computeViews(Map documents, HashMap overlays, Set<Object> keys) {
        return documents == null ? Collections.emptyMap() : documents;
    }
}
