/*
 * Lists the keys of a fill entry as reader options; a match reports each key's position in this
 * list.
 */
package app.shape;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class FillJsonKeys {
    public final static JsonReader.Options KEYS = JsonReader.Options.of("nm", "c", "o", "fillEnabled", "r", "hd");
}
