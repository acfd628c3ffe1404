// Stand-in for Firestore's model.MutableDocument (R8-renamed as model.StoredDocument).
package model;

import com.google.firebase.firestore.model.SnapshotVersion;

public class StoredDocument {
    public final DocKey key;
    public final SnapshotVersion readTime;

    public StoredDocument(DocKey key, SnapshotVersion readTime) {
        this.key = key;
        this.readTime = readTime;
    }

    public static StoredDocument empty(DocKey key) {
        return new StoredDocument(key, new SnapshotVersion(new com.google.firebase.Timestamp(0, 0)));
    }
}
