/*
 * Lists the name, hidden and items keys of a shape group as reader options, matched by position.
 */
package app.shape;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class ShapeJsonKeys {
    public final static JsonReader.Options KEYS = JsonReader.Options.of("nm", "hd", "it");
}
