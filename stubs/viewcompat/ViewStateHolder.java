// Stand-in for androidx.core.view.ViewCompat's static view map under the name viewcompat.ViewStateHolder.map: the map
// O.Q_2.a.
package viewcompat;

import java.util.WeakHashMap;

public final class ViewStateHolder {
    public static final WeakHashMap map = O.Q_2.a;

    private ViewStateHolder() {
    }
}
