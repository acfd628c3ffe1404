// Stand-in for QuerySnapshot's document iterator under its R8 name O3.z_2 (b.b = the wrapped iterator).
package O3;

import com.google.firebase.firestore.DocumentSnapshot;
import java.util.Iterator;

public class z_2 implements Iterator<DocumentSnapshot> {
    public final H2.w_2 b;

    public z_2(Iterator<DocumentSnapshot> documents) {
        this.b = new H2.w_2(documents);
    }

    @Override
    public boolean hasNext() {
        return b.b.hasNext();
    }

    @Override
    public y_2 next() {
        return (y_2) b.b.next();
    }
}
