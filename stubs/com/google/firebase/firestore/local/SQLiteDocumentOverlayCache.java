// Stand-in for Firestore's com.google.firebase.firestore.local.SQLiteDocumentOverlayCache, named by
// CallbackAdapter's index backfill: the in-memory store keeps no overlays.
package com.google.firebase.firestore.local;

import android.database.Cursor;
import com.google.firebase.firestore.util.BackgroundQueue;
import java.util.HashMap;

public class SQLiteDocumentOverlayCache {
    public SQLitePersistence db;
    public String uid = "";

    public void processOverlayRow(BackgroundQueue queue, HashMap overlays, Cursor row) {
    }

    /**
     * The overlay-row consumer of getOverlays (an R8 lambda, named here by what it does): reads each
     * overlay row into the overlays map and remembers the last row's position.
     */
    public static class OverlayRowHandler {
        private final SQLiteDocumentOverlayCache cache;
        private final int[] lastBatchId;
        private final String[] lastCollectionPath;
        private final String[] lastDocumentId;
        private final BackgroundQueue queue;
        private final HashMap overlays;

        public OverlayRowHandler(SQLiteDocumentOverlayCache cache, int[] lastBatchId, String[] lastCollectionPath, String[] lastDocumentId,
                BackgroundQueue queue, HashMap overlays) {
            this.cache = cache;
            this.lastBatchId = lastBatchId;
            this.lastCollectionPath = lastCollectionPath;
            this.lastDocumentId = lastDocumentId;
            this.queue = queue;
            this.overlays = overlays;
        }

        public void accept(Cursor row) {
            lastBatchId[0] = row.getInt(1);
            lastCollectionPath[0] = row.getString(2);
            lastDocumentId[0] = row.getString(3);
            cache.processOverlayRow(queue, overlays, row);
        }
    }
}
