// Stand-in for androidx.viewbinding.ViewBindings.findChildViewById (named util.ViewUtils by most callers; also
// findChildView): the view with that id among the root's descendants (not the root itself), or null.
package util;

import android.view.View;
import android.view.ViewGroup;

public final class ViewUtils {
    private ViewUtils() {
    }

    public static View findChildViewById(int id, View root) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static View findChildView(int id, View root) {
        return findChildViewById(id, root);
    }
}
