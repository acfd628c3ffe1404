// Stand-in for Firestore's local.LocalDocumentsResult (R8-renamed as local.DocumentsResult).
package local;

import com.google.firebase.database.collection.ImmutableSortedMap;
import java.util.Map;

public class DocumentsResult {
    public final int batchId;
    public final ImmutableSortedMap documents;

    private DocumentsResult(int batchId, ImmutableSortedMap documents) {
        this.batchId = batchId;
        this.documents = documents;
    }

    public static DocumentsResult of(int batchId, Object documents) {
        return new DocumentsResult(batchId, new ImmutableSortedMap((Map<?, ?>) documents));
    }
}
