// Stand-in for Lottie's com.airbnb.lottie.model.content.ShapeData (R8-renamed as p1.l_2): a shape
// path, its start point, whether it is closed and its cubic segments.
package p1;

import android.graphics.PointF;

import java.util.List;

public final class l_2 {
    public final PointF initialPoint;
    public final boolean closed;
    public final List<n1.a_2> curves;

    public l_2(PointF initialPoint, boolean closed, List<n1.a_2> curves) {
        this.initialPoint = initialPoint;
        this.closed = closed;
        this.curves = curves;
    }
}
