// Stand-in for androidx.core's API 30 window helper under the name app.window.WindowHelper: prepareWindow = P.c_2.l, applyBarsBehavior = P.c_2.m.
package app.window;

import android.view.Window;
import android.view.WindowInsetsController;

public final class WindowHelper {
    private WindowHelper() {
    }

    public static void prepareWindow(Window window) {
        P.c_2.l(window);
    }

    public static void applyBarsBehavior(WindowInsetsController controller) {
        P.c_2.m(controller);
    }
}
