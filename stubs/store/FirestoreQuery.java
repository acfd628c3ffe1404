// Stand-in for com.google.firebase.firestore.QuerySnapshot under its R8 name store.FirestoreQuery
// (documents() = getDocuments); every query result is one.
package store;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import java.util.ArrayList;
import java.util.List;

public class FirestoreQuery extends O3.A_2 {
    public FirestoreQuery(List<DocumentSnapshot> documents) {
        super(documents);
    }

    /** The SDK's (query, view snapshot, firestore) form; the stand-in view snapshot holds no documents. */
    public FirestoreQuery(com.google.firebase.firestore.Query query, core.QueryResult result, FirebaseFirestore firestore) {
        super(new ArrayList<>());
    }

    public ArrayList<DocumentSnapshot> documents() {
        return getDocuments();
    }
}
