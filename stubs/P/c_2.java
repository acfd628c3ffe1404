// Stand-in for androidx.core's API 30 window helpers (R8 outlines, renamed as P.c_2): l(window) lets the content draw
// behind the system bars (setDecorFitsSystemWindows(false), as WindowCompat does); m(controller) lets hidden system
// bars come back transiently on a swipe.
package P;

import android.view.Window;
import android.view.WindowInsetsController;

public final class c_2 {
    private c_2() {
    }

    public static void l(Window window) {
        window.setDecorFitsSystemWindows(false);
    }

    public static void m(WindowInsetsController controller) {
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
