// Stand-in for com.google.firebase.firestore.CollectionReference under its R8 name
// docstore.CollectionRef; the most derived of the collection names: every collection is one.
package docstore;

import com.google.firebase.firestore.FirebaseFirestore;

public class CollectionRef extends query.VideoRequest {
    public CollectionRef(Spec coreQuery, FirebaseFirestore firestore) {
        super(coreQuery, firestore);
    }
}
