// Stand-in for QuerySnapshot's document iterator under its R8 name documents.VideoIterator; every
// QuerySnapshot iterator is one.
package documents;

import com.google.firebase.firestore.DocumentSnapshot;
import java.util.Iterator;

public class VideoIterator extends O3.z_2 {
    public VideoIterator(Iterator<DocumentSnapshot> documents) {
        super(documents);
    }

    @Override
    public VideoDocument next() {
        return (VideoDocument) super.next();
    }
}
