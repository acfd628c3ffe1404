// Stand-in for androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener under the name viewcompat.ViewInsets
// (both method names): hands on to O.E_2.u.
package viewcompat;

import android.view.View;

public final class ViewInsets {
    private ViewInsets() {
    }

    public static void setOnApplyInsetsListener(View view, O.q_2 listener) {
        O.E_2.u(view, listener);
    }

    public static void setOnApplyWindowInsetsListener(View view, O.q_2 listener) {
        O.E_2.u(view, listener);
    }
}
