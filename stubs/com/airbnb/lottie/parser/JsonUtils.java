// Stand-in for Lottie's com.airbnb.lottie.parser.JsonUtils: jsonToPoints reads an array of [x, y]
// pairs into points scaled by scale; numbers after y in a pair are skipped.
package com.airbnb.lottie.parser;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class JsonUtils {
    private JsonUtils() {
    }

    public static List<PointF> jsonToPoints(JsonReader reader, float scale) {
        List<PointF> points = new ArrayList<>();
        reader.c();
        while (reader.Q() == 1) {
            reader.c();
            float x = (float) reader.nextDouble();
            float y = (float) reader.nextDouble();
            while (reader.H()) {
                reader.U();
            }
            reader.i();
            points.add(new PointF(x * scale, y * scale));
        }
        reader.i();
        return points;
    }
}
