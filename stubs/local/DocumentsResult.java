// Stand-in for Firestore's local.LocalDocumentsResult (R8-renamed as local.DocumentsResult).
package local;

import java.util.Map;

public class DocumentsResult {
    public final int batchId;
    public final collection.DocumentMap documents;

    private DocumentsResult(int batchId, collection.DocumentMap documents) {
        this.batchId = batchId;
        this.documents = documents;
    }

    public static DocumentsResult of(int batchId, Object documents) {
        return new DocumentsResult(batchId, new collection.DocumentMap((Map<?, ?>) documents));
    }
}
