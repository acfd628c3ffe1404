// Stand-in for Firestore's com.google.firebase.firestore.model.MutableDocument: a document's key and
// read time.
package com.google.firebase.firestore.model;

public class MutableDocument {
    public final DocumentKey key;
    public final SnapshotVersion readTime;

    public MutableDocument(DocumentKey key, SnapshotVersion readTime) {
        this.key = key;
        this.readTime = readTime;
    }

    /**
     * Keeps no document type, so the result is not marked invalid.
     */
    public static MutableDocument newInvalidDocument(DocumentKey key) {
        return new MutableDocument(key, new SnapshotVersion(new com.google.firebase.Timestamp(0, 0)));
    }
}
