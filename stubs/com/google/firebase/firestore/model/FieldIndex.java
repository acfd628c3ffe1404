// Stand-in for Firestore's com.google.firebase.firestore.model.FieldIndex, with its nested IndexState
// and IndexOffset, as CallbackAdapter's index backfill reads them.
package com.google.firebase.firestore.model;

import java.util.ArrayList;
import java.util.Comparator;

public class FieldIndex {
    public final int indexId;
    public final String collectionGroup;
    public final ArrayList segments;
    public final IndexState indexState;

    public FieldIndex(int indexId, String collectionGroup, ArrayList segments, IndexState indexState) {
        this.indexId = indexId;
        this.collectionGroup = collectionGroup;
        this.segments = segments;
        this.indexState = indexState;
    }

    /** An index's backfill state: its sequence number and how far its documents were read. */
    public static class IndexState {
        public final long sequenceNumber;
        public final IndexOffset offset;

        public IndexState(long sequenceNumber, IndexOffset offset) {
            this.sequenceNumber = sequenceNumber;
            this.offset = offset;
        }
    }

    /** Read time, document key and batch id, ordered in that sequence. */
    public static class IndexOffset implements Comparable<IndexOffset> {
        public static final IndexOffset NONE = new IndexOffset(new SnapshotVersion(new com.google.firebase.Timestamp(0, 0)), new DocumentKey(new ResourcePath("")), -1);
        public static final Comparator DOCUMENT_COMPARATOR = (a, b) -> fromDocument((MutableDocument) a).compareTo(fromDocument((MutableDocument) b));

        public final SnapshotVersion readTime;
        public final DocumentKey documentKey;
        public final int largestBatchId;

        public IndexOffset(SnapshotVersion readTime, DocumentKey documentKey, int largestBatchId) {
            this.readTime = readTime;
            this.documentKey = documentKey;
            this.largestBatchId = largestBatchId;
        }

        public static IndexOffset fromDocument(MutableDocument document) {
            return new IndexOffset(document.readTime, document.key, -1);
        }

        @Override
        public int compareTo(IndexOffset other) {
            int c = readTime.timestamp.compareTo(other.readTime.timestamp);
            if (c == 0) {
                // Compares whole path strings, where Firestore compares segment by segment;
                // "a-b/c" sorts before "a/b" here but after it in Firestore.
                c = documentKey.path.path.compareTo(other.documentKey.path.path);
            }
            return c != 0 ? c : Integer.compare(largestBatchId, other.largestBatchId);
        }
    }
}
