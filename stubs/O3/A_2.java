// Stand-in for com.google.firebase.firestore.QuerySnapshot under its R8 name O3.A_2 (f() = getDocuments).
package O3;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import java.util.ArrayList;
import java.util.List;

public class A_2 extends QuerySnapshot {
    public A_2(List<DocumentSnapshot> documents) {
        super(documents);
    }

    public ArrayList<g_2> f() {
        ArrayList<g_2> list = new ArrayList<>();
        for (DocumentSnapshot doc : getDocuments()) {
            list.add((g_2) doc);
        }
        return list;
    }
}
