// Stand-in for androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener under the name
// viewcompat.ViewInsetsHelper: hands on to O.E_2.u.
package viewcompat;

import android.view.View;

public final class ViewInsetsHelper {
    private ViewInsetsHelper() {
    }

    public static void setOnApplyWindowInsetsListener(View view, O.q_2 listener) {
        O.E_2.u(view, listener);
    }
}
