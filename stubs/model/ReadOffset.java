// Stand-in for Firestore's model.FieldIndex.IndexOffset (R8-renamed as model.ReadOffset): read time,
// document key and batch id, ordered in that sequence.
package model;

import com.google.firebase.firestore.model.ResourcePath;
import com.google.firebase.firestore.model.SnapshotVersion;
import java.util.Comparator;

public class ReadOffset implements Comparable<ReadOffset> {
    public static final ReadOffset initial = new ReadOffset(new SnapshotVersion(new com.google.firebase.Timestamp(0, 0)), new DocKey(new ResourcePath("")), -1);
    public static final Comparator comparator = (a, b) -> fromDocument((StoredDocument) a).compareTo(fromDocument((StoredDocument) b));

    public final SnapshotVersion readTime;
    public final DocKey documentKey;
    public final int largestBatchId;

    public ReadOffset(SnapshotVersion readTime, DocKey documentKey, int largestBatchId) {
        this.readTime = readTime;
        this.documentKey = documentKey;
        this.largestBatchId = largestBatchId;
    }

    public static ReadOffset fromDocument(StoredDocument document) {
        return new ReadOffset(document.readTime, document.key, -1);
    }

    @Override
    public int compareTo(ReadOffset other) {
        int c = readTime.timestamp.compareTo(other.readTime.timestamp);
        if (c == 0) {
            c = documentKey.path.path.compareTo(other.documentKey.path.path);
        }
        return c != 0 ? c : Integer.compare(largestBatchId, other.largestBatchId);
    }
}
