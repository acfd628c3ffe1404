// Stand-in for androidx.core.view.ViewCompat's static view map (R8-renamed as O.Q_2.a), which the code reads only to
// have ViewCompat initialised.
package O;

import java.util.WeakHashMap;

public final class Q_2 {
    public static final WeakHashMap a = new WeakHashMap();

    private Q_2() {
    }
}
