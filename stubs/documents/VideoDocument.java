// Stand-in for com.google.firebase.firestore.QueryDocumentSnapshot under its R8 name
// documents.VideoDocument (id() = getId); every document a query returns is one.
package documents;

import com.google.firebase.firestore.FirebaseFirestore;
import java.util.Map;

public class VideoDocument extends O3.y_2 {
    public VideoDocument(FirebaseFirestore firestore, String collection, String id, Map<String, Object> data) {
        super(firestore, collection, id, data);
    }

    public String id() {
        return getId();
    }
}
