// Stand-in for Firestore's model.DocumentKey (R8-renamed as model.DocKey).
package model;

public class DocKey {
    public final CollectionPath path;

    public DocKey(CollectionPath path) {
        this.path = path;
    }
}
