/*
 * Runs the shape path parser on JSON text with a scale of 2 and checks the ShapeData it returns. A
 * closed shape starts at its first vertex and has one cubic curve per vertex, the last of which
 * closes back to the start. A shape with no out-tangents is rejected with a fixed message.
 */
package app.shape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.PointF;

import java.io.StringReader;

import org.junit.Test;

public class ShapePathParserTest {
    private static com.airbnb.lottie.model.content.ShapeData parse(String json) {
        return ShapePathParser.INSTANCE.parse(new com.airbnb.lottie.parser.moshi.JsonReader(new StringReader(json)), 2f);
    }

    private static void assertPoint(float x, float y, PointF point) {
        assertEquals(x, point.x, 0f);
        assertEquals(y, point.y, 0f);
    }

    @Test
    public void closedShapeGivesStartPointAndCubicSegments() {
        com.airbnb.lottie.model.content.ShapeData shape = parse("[{\"c\":true,\"nm\":\"skipped\",\"v\":[[0,0],[10,0],[10,10]],"
                + "\"i\":[[0,0],[-1,0],[0,-1]],\"o\":[[1,0],[0,1],[0,0]]}]");
        assertTrue(shape.closed);
        assertPoint(0, 0, shape.initialPoint);
        assertEquals(3, shape.curves.size());
        com.airbnb.lottie.model.CubicCurveData first = shape.curves.get(0);
        // First curve: vertex (0,0) plus out-tangent (1,0), scaled by 2, gives (2,0). Next vertex
        // (10,0) plus in-tangent (-1,0) is (9,0), which scales to (18,0). The vertex itself scales
        // to (20,0).
        assertPoint(2, 0, first.controlPoint1);
        assertPoint(18, 0, first.controlPoint2);
        assertPoint(20, 0, first.vertex);
        com.airbnb.lottie.model.CubicCurveData closing = shape.curves.get(2);
        // Closing curve: last vertex (10,10) with a zero out-tangent scales to (20,20), and it
        // ends on the first vertex (0,0).
        assertPoint(20, 20, closing.controlPoint1);
        assertPoint(0, 0, closing.controlPoint2);
        assertPoint(0, 0, closing.vertex);
    }

    @Test
    public void missingTangentsAreRejected() {
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> parse("{\"c\":false,\"v\":[[0,0]],\"i\":[[0,0]]}"));
        assertEquals("Shape data was missing information.", e.getMessage());
    }
}
