// Stand-in for Firestore's model.ResourcePath (R8-renamed as model.CollectionPath).
package model;

public class CollectionPath {
    public final String path;

    public CollectionPath(String path) {
        this.path = path;
    }

    public CollectionPath append(String segment) {
        return new CollectionPath(path.isEmpty() ? segment : path + "/" + segment);
    }
}
