// Stand-in for androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener under the name app.view.ViewInsets
// (setInsetsListener): hands on to O.E_2.u.
package app.view;

import android.view.View;

public final class ViewInsets {
    private ViewInsets() {
    }

    public static void setInsetsListener(View view, O.q_2 listener) {
        O.E_2.u(view, listener);
    }
}
