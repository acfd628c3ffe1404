package util.future;

public final class Waiter {
    /**
     * Built with the marker constructor, so SENTINEL holds no thread.
     */
    public static final Waiter SENTINEL = new Waiter(0);
    public volatile Thread thread;
    public volatile Waiter next;

    public Waiter() {
        // Binds the waiter to the constructing thread through the shared helper.
        AbstractFuture.helper.M(this, Thread.currentThread());
    }

    // Creates a waiter without binding it to the current thread.
    public Waiter(int marker) {
    }
}
