// Stand-in for androidx.core's insets-controller helper under the name app.statusbar.StatusBarHelper:
// applyStatusBarAppearance = H2.L0_2.p.
package app.statusbar;

import android.view.WindowInsetsController;

public final class StatusBarHelper {
    private StatusBarHelper() {
    }

    public static void applyStatusBarAppearance(WindowInsetsController controller) {
        H2.L0_2.p(controller);
    }
}
