// Stand-in for Firestore's model.MutableDocument (R8-renamed as model.StoredDocument).
package model;

public class StoredDocument {
    public final DocKey key;
    public final ReadVersion readTime;

    public StoredDocument(DocKey key, ReadVersion readTime) {
        this.key = key;
        this.readTime = readTime;
    }

    public static StoredDocument empty(DocKey key) {
        return new StoredDocument(key, new ReadVersion(new com.google.firebase.Timestamp(0, 0)));
    }
}
