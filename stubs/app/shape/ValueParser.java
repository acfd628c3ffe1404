// Stand-in for Lottie's com.airbnb.lottie.parser.ValueParser (renamed app.shape.ValueParser): reads
// one value of type V from JSON, scaled by the display's density.
package app.shape;

public interface ValueParser<V> {
    V parse(t1.a_2 reader, float scale);
}
