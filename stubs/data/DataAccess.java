// Stand-in for the R8-merged Firestore local classes named data.DataAccess by CallbackAdapter's index
// backfill (SQLite query, remote document cache, overlay cache, local documents view): the in-memory
// store keeps no local cache, so every query here finds no rows and no documents.
package data;

import android.database.Cursor;
import android.database.MatrixCursor;
import com.google.firebase.firestore.util.BackgroundQueue;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DataAccess {
    public Object backing;
    public Object related;
    public String userId = "";

    public void bind(Object... args) {
    }

    public Cursor openCursor() {
        return new MatrixCursor(new String[] {"value"});
    }

    public void forEachRow(local.OverlayRowHandler handler) {
        try (Cursor cursor = openCursor()) {
            while (cursor.moveToNext()) {
                handler.accept(cursor);
            }
        }
    }

    public Map getAllMatching(List paths, model.ReadOffset offset, int limit, Object filter, Object context) {
        return new HashMap<>();
    }

    public Object getDocument(model.DocKey key) {
        return model.StoredDocument.empty(key);
    }

    public void processOverlayRow(BackgroundQueue queue, HashMap overlays, Cursor row) {
    }

    public void recalculateOverlays(HashMap overlays, Set keys) {
    }

    public Object buildResult(Map documents, HashMap overlays, Set<Object> keys) {
        return documents == null ? Collections.emptyMap() : documents;
    }
}
