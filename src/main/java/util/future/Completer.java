/*
 * Lets a producer complete a linked future with a value or an exception, and guards against the
 * producer being dropped. set and setException mark the completer done and, only when the future
 * accepts the result, drop the tag, future and fallback links. If the completer is collected
 * first, finalize fails a still-pending future with an AbandonedCompleterException carrying the
 * tag, and completes the fallback with null if no result was ever set.
 */
package util.future;

public final class Completer {
    public boolean completed;
    public CompleterReference future;
    public FallbackFuture fallback;
    public Object tag;

    @Override
    public final void finalize() {
        CompleterReference completerReference = this.future;
        if (completerReference != null && !completerReference.future.isDone()) {
            completerReference.future.completeExceptionally(new AbandonedCompleterException("The completer object was garbage collected - this future would otherwise never complete. The tag was: " + this.tag));
        }
        if (!this.completed) {
            FallbackFuture fallbackFuture = this.fallback;
            if (fallbackFuture != null) {
                fallbackFuture.complete(null);
            }
        }
    }

    public final void set(Object obj) {
        // The completer is marked done even if the future rejects the value because it is already
        // complete, so finalize will not complete the fallback later.
        this.completed = true;
        CompleterReference completerReference = this.future;
        if (completerReference != null && completerReference.future.complete(obj)) {
            // The links are cleared only after the future accepts the result. Once future is null,
            // finalize has nothing left to fail.
            this.tag = null;
            this.future = null;
            this.fallback = null;
        }
    }

    public final void setException(Throwable th) {
        this.completed = true;
        CompleterReference completerReference = this.future;
        if (completerReference != null && completerReference.future.completeExceptionally(th)) {
            this.tag = null;
            this.future = null;
            this.fallback = null;
        }
    }
}
