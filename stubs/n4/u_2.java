// Stand-in for an R8-merged helper (n4.u_2): o = androidx.viewbinding.ViewBindings.findChildViewById
// (held by util.ViewUtils).
package n4;

import android.view.View;

public final class u_2 {
    private u_2() {
    }

    public static View o(int id, View rootView) {
        return util.ViewUtils.findChildViewById(id, rootView);
    }
}
