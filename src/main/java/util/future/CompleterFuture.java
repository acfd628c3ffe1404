/*
 * A future whose pending description shows its completer's tag, read through a reference to the
 * completer that may already have been collected.
 */
package util.future;

public final class CompleterFuture extends AbstractFuture {
    public final CompleterReference completerRef;

    public CompleterFuture(CompleterReference completerReference) {
        this.completerRef = completerReference;
    }

    @Override // util.future.AbstractFuture
    public final String pendingToString() {
        // get() returns null once the completer has been collected; its finalize then fails this
        // future.
        Completer completer = (Completer) this.completerRef.completer.get();
        return completer == null ? "Completer object has been garbage collected, future will fail soon" : "tag=[" + completer.tag + "]";
    }
}
