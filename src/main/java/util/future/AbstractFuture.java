/*
 * Holds one result in value, which is null while pending and afterwards keeps the first of a plain
 * value, a Failure or a Cancellation. A get caller parks on the waiters stack until finishWith
 * swaps that stack for Waiter.SENTINEL and unparks each thread; listeners collect on their own
 * stack, which finishWith swaps for Listener.TOMBSTONE before running them. A caller that arrives
 * after a swap sees the marker and reads value, or runs its task, at once.
 */
package util.future;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.concurrent.locks.LockSupport;

/**
 * A future completed from outside: complete with a value, completeExceptionally, or cancel. The
 * value, the listener stack and the waiter stack change only through the helper's
 * compare-and-set operations.
 */
public abstract class AbstractFuture implements Future {
    /**
     * The updaters find fields by name, so renaming thread, next, waiters, listeners or value, or
     * dropping volatile from one of them, makes newUpdater throw and the synchronized helper is
     * used instead.
     */
    public static final androidx.concurrent.futures.AbstractResolvableFuture.AtomicHelper helper = createHelper();
    /**
     * complete(null) stores this marker, because a null value means pending; report and toString
     * turn it back into null.
     */
    private static final Object NULL = new Object();

    public volatile Object value;
    public volatile Listener listeners;
    public volatile Waiter waiters;

    private static androidx.concurrent.futures.AbstractResolvableFuture.AtomicHelper createHelper() {
        try {
            return new FieldUpdaterAtomicHelper(
                    AtomicReferenceFieldUpdater.newUpdater(Waiter.class, Thread.class, "thread"),
                    AtomicReferenceFieldUpdater.newUpdater(Waiter.class, Waiter.class, "next"),
                    AtomicReferenceFieldUpdater.newUpdater(AbstractFuture.class, Waiter.class, "waiters"),
                    AtomicReferenceFieldUpdater.newUpdater(AbstractFuture.class, Listener.class, "listeners"),
                    AtomicReferenceFieldUpdater.newUpdater(AbstractFuture.class, Object.class, "value"));
        } catch (RuntimeException e) {
            return new SynchronizedAtomicHelper();
        }
    }

    /**
     * Private wrappers, so no value a caller passes to complete can match the instanceof checks
     * for a failed or cancelled state.
     */
    private static final class Failure {
        final Throwable cause;

        Failure(Throwable cause) {
            this.cause = cause;
        }
    }

    private static final class Cancellation {
        final boolean interrupted;

        Cancellation(boolean interrupted) {
            this.interrupted = interrupted;
        }
    }

    protected boolean complete(Object result) {
        return finishWith(result == null ? NULL : result);
    }

    protected boolean completeExceptionally(Throwable throwable) {
        return finishWith(new Failure(throwable));
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return finishWith(new Cancellation(mayInterruptIfRunning));
    }

    @Override
    public boolean isCancelled() {
        return value instanceof Cancellation;
    }

    @Override
    public boolean isDone() {
        return value != null;
    }

    // Runs task on executor once this future is done (at once if it already is).
    public void addListener(Runnable task, Executor executor) {
        Listener listener = new Listener(task, executor);
        Listener head = listeners;
        // When the push does not take, the head is reread and the push retried; a TOMBSTONE head
        // means the listeners already ran, so the task goes straight to its executor.
        while (head != Listener.TOMBSTONE) {
            listener.next = head;
            if (helper.e(this, head, listener)) {
                return;
            }
            head = listeners;
        }
        executor.execute(task);
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        try {
            return await(false, 0L);
        } catch (TimeoutException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return await(true, unit.toNanos(timeout));
    }

    private Object await(boolean timed, long nanos) throws InterruptedException, ExecutionException, TimeoutException {
        if (Thread.interrupted()) {
            throw new InterruptedException();
        }
        // With a very large timeout the sum may overflow, but deadline minus System.nanoTime still
        // wraps back to the time left.
        long deadline = System.nanoTime() + nanos;
        Waiter node = null;
        while (value == null) {
            // The first passes only push one Waiter for this thread, retrying when the head
            // changed; value is checked again before parking, so a result set in between is not
            // missed.
            if (node == null) {
                Waiter head = waiters;
                // SENTINEL is put in only after value is set, so seeing it means the result is
                // ready and no unpark would ever come.
                if (head == Waiter.SENTINEL) {
                    break;
                }
                Waiter candidate = new Waiter();
                helper.L(candidate, head);
                if (helper.g(this, head, candidate)) {
                    node = candidate;
                }
                continue;
            }
            long left = deadline - System.nanoTime();
            if (timed && left <= 0L) {
                helper.M(node, null);
                throw new TimeoutException("Waited " + nanos + " ns for " + this);
            }
            if (timed) {
                // Parking can return early, so each pass rechecks value and the time left.
                LockSupport.parkNanos(this, left);
            } else {
                LockSupport.park(this);
            }
            if (Thread.interrupted()) {
                helper.M(node, null);
                throw new InterruptedException();
            }
        }
        return report(value);
    }

    /**
     * Example: a Failure holding an IOException becomes an ExecutionException with that cause, and
     * NULL becomes null.
     */
    private static Object report(Object result) throws ExecutionException {
        if (result instanceof Cancellation) {
            throw new CancellationException("Task was cancelled.");
        }
        if (result instanceof Failure) {
            throw new ExecutionException(((Failure) result).cause);
        }
        return result == NULL ? null : result;
    }

    private boolean finishWith(Object result) {
        // When this step fails, finishWith returns false and leaves both stacks alone.
        if (!helper.f(this, null, result)) {
            return false;
        }
        Waiter waiter = waiters;
        // waiters is reread after each failed attempt, so the chain finally detached includes any
        // waiter pushed meanwhile.
        while (!helper.g(this, waiter, Waiter.SENTINEL)) {
            waiter = waiters;
        }
        for (; waiter != null && waiter != Waiter.SENTINEL; waiter = waiter.next) {
            Thread thread = waiter.thread;
            if (thread != null) {
                helper.M(waiter, null);
                LockSupport.unpark(thread);
            }
        }
        Listener listener = listeners;
        while (!helper.e(this, listener, Listener.TOMBSTONE)) {
            listener = listeners;
        }
        // The stack holds the newest first; run them in the order they were added.
        Listener ordered = null;
        // Example: A, B and C added in that order sit as C, B, A; the loop relinks them A, B, C
        // before any executor runs a task.
        while (listener != null) {
            Listener next = listener.next;
            listener.next = ordered;
            ordered = listener;
            listener = next;
        }
        for (; ordered != null; ordered = ordered.next) {
            ordered.executor.execute(ordered.task);
        }
        return true;
    }

    // Text shown while pending; null shows nothing.
    protected String pendingToString() {
        return null;
    }

    @Override
    public String toString() {
        Object result = value;
        String state;
        if (result == null) {
            String pending = pendingToString();
            // Example: a pending future with no info prints status=PENDING, one completed with
            // null prints status=SUCCESS, result=[null].
            state = "PENDING" + (pending == null ? "" : ", info=[" + pending + "]");
        } else if (result instanceof Cancellation) {
            state = "CANCELLED";
        } else if (result instanceof Failure) {
            state = "FAILURE, cause=[" + ((Failure) result).cause + "]";
        } else {
            state = "SUCCESS, result=[" + (result == NULL ? null : result) + "]";
        }
        return super.toString() + "[status=" + state + "]";
    }
}
