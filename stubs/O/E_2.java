// Stand-in for androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener (R8-renamed as O.E_2.u): the listener
// gets the view's window insets and returns the insets to pass on.
package O;

import android.view.View;

public final class E_2 {
    private E_2() {
    }

    public static void u(View view, q_2 listener) {
        if (listener == null) {
            view.setOnApplyWindowInsetsListener(null);
            return;
        }
        view.setOnApplyWindowInsetsListener((v, insets) -> listener.h(v, new w0_2(insets)).toWindowInsets());
        view.requestApplyInsets();
    }
}
