// Stand-in for androidx.core's API 30 insets-controller helper under the name app.window.WindowInsetsHelper:
// setBehavior = P.c_2.m.
package app.window;

import android.view.WindowInsetsController;

public final class WindowInsetsHelper {
    private WindowInsetsHelper() {
    }

    public static void setBehavior(WindowInsetsController controller) {
        P.c_2.m(controller);
    }
}
