// Stand-in for com.google.firebase.firestore.DocumentSnapshot under its R8 name O3.g_2: b() = exists,
// c(field) = get, d() = getId, e = getLong, f = getString, g = getTimestamp, h(type, field) = get. Every snapshot of a single document is one.
package O3;

import com.google.firebase.firestore.FirebaseFirestore;
import java.util.Map;

public class g_2 extends store.DocumentCursor {
    public g_2(FirebaseFirestore firestore, String collection, String id, Map<String, Object> data) {
        super(firestore, collection, id, data);
    }

    public boolean b() {
        return exists();
    }

    public Object c(String field) {
        return get(field);
    }

    public String d() {
        return getId();
    }

    public Long e(String field) {
        return getLong(field);
    }

    public String f(String field) {
        return getString(field);
    }

    public y3.p_2 g(String field) {
        return getTimestamp(field);
    }

    public <T> T h(Class<T> type, String field) {
        return get(type, field);
    }
}
