// Stand-in for Firestore's model.DocumentKey (R8-renamed as model.DocKey).
package model;

import com.google.firebase.firestore.model.ResourcePath;

public class DocKey {
    public final ResourcePath path;

    public DocKey(ResourcePath path) {
        this.path = path;
    }
}
