// Stand-in for androidx.core.view.ViewCompat's static view map under the name app.view.ViewTags.viewMap: the map
// O.Q_2.a.
package app.view;

import java.util.WeakHashMap;

public final class ViewTags {
    public static final WeakHashMap viewMap = O.Q_2.a;

    private ViewTags() {
    }
}
