// Stand-in for com.google.firebase.firestore.CollectionReference under its R8 name query.VideoRequest;
// it extends O3.b_2, which holds the behaviour.
package query;

import com.google.firebase.firestore.FirebaseFirestore;

public class VideoRequest extends O3.b_2 {
    public VideoRequest(Spec coreQuery, FirebaseFirestore firestore) {
        super(coreQuery, firestore);
    }
}
