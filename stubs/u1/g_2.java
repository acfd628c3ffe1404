// Stand-in for Lottie's com.airbnb.lottie.utils.MiscUtils (R8-renamed as u1.g_2, a = addPoints):
// the sum of two points.
package u1;

import android.graphics.PointF;

public final class g_2 {
    private g_2() {
    }

    public static PointF a(PointF p1, PointF p2) {
        return new PointF(p1.x + p2.x, p1.y + p2.y);
    }
}
