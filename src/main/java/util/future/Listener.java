package util.future;

import java.util.concurrent.Executor;

/**
 * One entry of an AbstractFuture's listener stack; TOMBSTONE marks a future whose listeners ran.
 */
public final class Listener {
    public static final Listener TOMBSTONE = new Listener(null, null);
    public final Runnable task;
    public final Executor executor;
    public Listener next;

    public Listener(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
