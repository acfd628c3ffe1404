// Stand-in for androidx.core.view.ViewCompat's static view map under the name viewcompat.ViewState.views: the map
// O.Q_2.a.
package viewcompat;

import java.util.WeakHashMap;

public final class ViewState {
    public static final WeakHashMap views = O.Q_2.a;

    private ViewState() {
    }
}
