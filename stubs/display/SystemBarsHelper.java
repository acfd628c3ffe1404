// Stand-in for androidx.core's insets-controller helper under the name display.SystemBarsHelper:
// setLightStatusBars = H2.L0_2.p.
package display;

import android.view.WindowInsetsController;

public final class SystemBarsHelper {
    private SystemBarsHelper() {
    }

    public static void setLightStatusBars(WindowInsetsController controller) {
        H2.L0_2.p(controller);
    }
}
