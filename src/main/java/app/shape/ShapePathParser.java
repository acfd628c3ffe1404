/*
 * Reads one shape path from animation JSON into ShapeData. It collects the closed flag and three
 * point lists: vertices, in-tangents and out-tangents. It then joins consecutive vertices with
 * cubic curves and adds a final curve back to the start when the path is closed. The shared
 * INSTANCE can be reused because parse keeps all its state in locals.
 */
package app.shape;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.airbnb.lottie.model.CubicCurveData;
import com.airbnb.lottie.model.content.ShapeData;
import com.airbnb.lottie.parser.JsonUtils;
import com.airbnb.lottie.parser.ValueParser;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.utils.MiscUtils;

public final class ShapePathParser implements ValueParser<ShapeData> {
    public static final ShapePathParser INSTANCE = new ShapePathParser();

    /**
     * The switch cases 0 to 3 match the positions of "c", "v", "i" and "o" in this list; any other
     * key goes to the default branch.
     */
    public static final JsonReader.Options NAMES = JsonReader.Options.of("c", "v", "i", "o");

    @Override public final ShapeData parse(JsonReader reader, float scale) {
        // the shape object may be wrapped in an array
        if (reader.Q() == 1) {
            reader.c();
        }
        reader.e();
        boolean closed = false;
        List<PointF> pointsArray = null;
        List<PointF> inTangents = null;
        List<PointF> outTangents = null;
        while (reader.H()) {
            switch (reader.S(NAMES)) {
                case 0:
                    closed = reader.J();
                    break;
                case 1:
                    // Each point list is read through JsonUtils.jsonToPoints with the given scale,
                    // so the curve points below are already scaled.
                    pointsArray = JsonUtils.jsonToPoints(reader, scale);
                    break;
                case 2:
                    inTangents = JsonUtils.jsonToPoints(reader, scale);
                    break;
                case 3:
                    outTangents = JsonUtils.jsonToPoints(reader, scale);
                    break;
                default:
                    reader.T();
                    reader.U();
            }
        }
        reader.v();
        if (reader.Q() == 2) {
            reader.i();
        }
        // All three lists must be present, even when empty; a missing one throws
        // IllegalArgumentException.
        if (pointsArray == null || inTangents == null || outTangents == null) {
            throw new IllegalArgumentException("Shape data was missing information.");
        }

        // With no vertices, the result is an open path at the origin with no curves, even if "c"
        // was true.
        if (pointsArray.isEmpty()) {
            return new ShapeData(new PointF(), false, Collections.<CubicCurveData>emptyList());
        }
        int length = pointsArray.size();
        PointF startVertex = pointsArray.get(0);
        List<CubicCurveData> curves = new ArrayList<>(length);
        // Tangents are offsets from their vertex, so each control point is vertex plus tangent.
        // For example, previous vertex (0,0) with out-tangent (10,0), and current vertex (20,20)
        // with in-tangent (0,-10), give control points (10,0) and (20,10), ending at (20,20). Both
        // tangent lists need at least as many entries as there are vertices, or get throws
        // IndexOutOfBoundsException.
        for (int i = 1; i < length; i++) {
            PointF currentVertex = pointsArray.get(i);
            PointF previousVertex = pointsArray.get(i - 1);

            PointF previousOutTangent = outTangents.get(i - 1);
            PointF currentInTangent = inTangents.get(i);

            PointF shapeCP1 = MiscUtils.addPoints(previousVertex, previousOutTangent);
            PointF shapeCP2 = MiscUtils.addPoints(currentVertex, currentInTangent);

            curves.add(new CubicCurveData(shapeCP1, shapeCP2, currentVertex));
        }

        // Closing adds one curve from the last vertex back to the first, so n vertices give n
        // curves when closed and n-1 when open.
        if (closed) {
            PointF currentVertex = pointsArray.get(0);
            PointF previousVertex = pointsArray.get(length - 1);

            PointF previousOutTangent = outTangents.get(length - 1);
            PointF currentInTangent = inTangents.get(0);

            PointF shapeCP1 = MiscUtils.addPoints(previousVertex, previousOutTangent);
            PointF shapeCP2 = MiscUtils.addPoints(currentVertex, currentInTangent);

            curves.add(new CubicCurveData(shapeCP1, shapeCP2, currentVertex));
        }

        return new ShapeData(startVertex, closed, curves);
    }
}
