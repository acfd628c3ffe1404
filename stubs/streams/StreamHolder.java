// Stand-in for Firestore's stream holder (R8-renamed as streams.StreamHolder): the dispatcher it posts on.
package streams;

public class StreamHolder {
    public dispatch.Dispatcher dispatcher;
}
