// Stand-in for androidx.core's WindowInsetsControllerCompat API 30 outline (R8-renamed as H2.L0_2): p(controller)
// asks for dark status-bar icons (APPEARANCE_LIGHT_STATUS_BARS).
package H2;

import android.view.WindowInsetsController;

public final class L0_2 {
    private L0_2() {
    }

    public static void p(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
