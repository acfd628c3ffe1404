// Stand-in for Firestore's overlay-row consumer (R8-renamed as local.OverlayRowHandler): reads each
// overlay row into the overlays map and remembers the last row's position.
package local;

import android.database.Cursor;
import com.google.firebase.firestore.util.BackgroundQueue;
import java.util.HashMap;

public class OverlayRowHandler {
    private final data.DataAccess cache;
    private final int[] lastBatchId;
    private final String[] lastCollectionPath;
    private final String[] lastDocumentId;
    private final BackgroundQueue queue;
    private final HashMap overlays;

    public OverlayRowHandler(data.DataAccess cache, int[] lastBatchId, String[] lastCollectionPath, String[] lastDocumentId,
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
