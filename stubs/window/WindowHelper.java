// Stand-in for androidx.core's API 30 window helper under the name window.WindowHelper: configure = P.c_2.l.
package window;

import android.view.Window;

public final class WindowHelper {
    private WindowHelper() {
    }

    public static void configure(Window window) {
        P.c_2.l(window);
    }
}
