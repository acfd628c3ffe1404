// Stand-in for Lottie's com.airbnb.lottie.utils.MiscUtils: addPoints, the sum of two points.
package com.airbnb.lottie.utils;

import android.graphics.PointF;

public final class MiscUtils {
    private MiscUtils() {
    }

    public static PointF addPoints(PointF p1, PointF p2) {
        return new PointF(p1.x + p2.x, p1.y + p2.y);
    }
}
