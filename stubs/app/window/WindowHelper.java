// Stand-in for androidx.core's API 30 window helper under the name app.window.WindowHelper: prepareWindow = P.c_2.l.
package app.window;

import android.view.Window;

public final class WindowHelper {
    private WindowHelper() {
    }

    public static void prepareWindow(Window window) {
        P.c_2.l(window);
    }
}
