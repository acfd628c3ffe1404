// Stand-in for androidx.core's insets-controller helpers under the name insets.InsetsControllerHelper:
// configureBehavior = P.c_2.m, setLightStatusBars = H2.L0_2.p.
package insets;

import android.view.WindowInsetsController;

public final class InsetsControllerHelper {
    private InsetsControllerHelper() {
    }

    public static void configureBehavior(WindowInsetsController controller) {
        P.c_2.m(controller);
    }

    public static void setLightStatusBars(WindowInsetsController controller) {
        H2.L0_2.p(controller);
    }
}
