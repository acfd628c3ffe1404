// Stand-in for Lottie's com.airbnb.lottie.model.content.ShapeData: a shape path, its start point,
// whether it is closed and its cubic segments.
package com.airbnb.lottie.model.content;

import android.graphics.PointF;

import java.util.List;

import com.airbnb.lottie.model.CubicCurveData;

public final class ShapeData {
    public final PointF initialPoint;
    public final boolean closed;
    public final List<CubicCurveData> curves;

    public ShapeData(PointF initialPoint, boolean closed, List<CubicCurveData> curves) {
        this.initialPoint = initialPoint;
        this.closed = closed;
        this.curves = curves;
    }
}
