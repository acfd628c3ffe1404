// Stand-in for com.google.firebase.firestore.QueryDocumentSnapshot under its R8 name O3.y_2: a
// snapshot of a document a query matched (c = get, d = getId, f = getString, inherited).
package O3;

import com.google.firebase.firestore.FirebaseFirestore;
import java.util.Map;

public class y_2 extends g_2 {
    public y_2(FirebaseFirestore firestore, String collection, String id, Map<String, Object> data) {
        super(firestore, collection, id, data);
    }
}
