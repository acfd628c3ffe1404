package util.future;

import java.lang.ref.WeakReference;

/**
 * Joins a Completer to the future it completes. The completer is held weakly, so a completer its
 * owner drops is collected and its finalize fails the future.
 */
public final class CompleterReference {
    public final WeakReference completer;
    public final CompleterFuture future;

    public CompleterReference(Completer completer) {
        this.completer = new WeakReference(completer);
        this.future = new CompleterFuture(this);
        completer.future = this;
        completer.fallback = new FallbackFuture();
    }
}
