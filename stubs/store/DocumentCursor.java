// Stand-in for com.google.firebase.firestore.DocumentSnapshot under its R8 name store.DocumentCursor
// (readable members, all DocumentSnapshot's); O3.g_2 extends it.
package store;

import com.google.firebase.firestore.FirebaseFirestore;
import java.util.Map;

public class DocumentCursor extends com.google.firebase.firestore.DocumentSnapshot {
    public DocumentCursor(FirebaseFirestore firestore, String collection, String id, Map<String, Object> data) {
        super(firestore, collection, id, data);
    }
}
