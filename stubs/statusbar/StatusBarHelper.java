// Stand-in for androidx.core's API 30 window helpers under the name statusbar.StatusBarHelper: enableEdgeToEdge =
// P.c_2.l, applyStatusBarStyle = P.c_2.m.
package statusbar;

import android.view.Window;
import android.view.WindowInsetsController;

public final class StatusBarHelper {
    private StatusBarHelper() {
    }

    public static void enableEdgeToEdge(Window window) {
        P.c_2.l(window);
    }

    public static void applyStatusBarStyle(WindowInsetsController controller) {
        P.c_2.m(controller);
    }
}
