// Stand-in for androidx.core's API 30 window helper under the name windowcompat.WindowConfigurator: configure =
// P.c_2.l.
package windowcompat;

import android.view.Window;

public final class WindowConfigurator {
    private WindowConfigurator() {
    }

    public static void configure(Window window) {
        P.c_2.l(window);
    }
}
