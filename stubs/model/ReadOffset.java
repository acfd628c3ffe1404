// Stand-in for Firestore's model.FieldIndex.IndexOffset (R8-renamed as model.ReadOffset): read time,
// document key and batch id, ordered in that sequence.
package model;

public class ReadOffset implements Comparable<ReadOffset> {
    public static final ReadOffset initial = new ReadOffset(new ReadVersion(new com.google.firebase.Timestamp(0, 0)), new DocKey(new CollectionPath("")), -1);
    public static final compare.Ordering comparator = (a, b) -> fromDocument((StoredDocument) a).compareTo(fromDocument((StoredDocument) b));

    public final ReadVersion readTime;
    public final DocKey documentKey;
    public final int largestBatchId;

    public ReadOffset(ReadVersion readTime, DocKey documentKey, int largestBatchId) {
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
