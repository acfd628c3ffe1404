// Stand-in for Lottie's com.airbnb.lottie.parser.ValueParser: reads one value of type V from JSON,
// scaled by the display's density.
package com.airbnb.lottie.parser;

import com.airbnb.lottie.parser.moshi.JsonReader;

public interface ValueParser<V> {
    V parse(JsonReader reader, float scale);
}
