/*
 * Supplies the atomic operations a future performs on its waiter list, listener list and value,
 * using field updaters supplied by the caller. Waiter links and threads are written with lazySet.
 * The three compare-and-set methods swap the future's listeners, value or waiters and report
 * whether the swap took place. Each updater must target the matching field, or updates land on the
 * wrong field.
 */
package util.future;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class FieldUpdaterAtomicHelper extends androidx.concurrent.futures.AbstractResolvableFuture.AtomicHelper {
    public final AtomicReferenceFieldUpdater listenersUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;
    public final AtomicReferenceFieldUpdater waitersUpdater;

    /**
     * The argument order is thread, next, waiters, listeners, value. Passing two updaters in
     * swapped order would wire each method to the wrong field.
     */
    public FieldUpdaterAtomicHelper(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater waitersUpdater, AtomicReferenceFieldUpdater listenersUpdater, AtomicReferenceFieldUpdater valueUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.waitersUpdater = waitersUpdater;
        this.listenersUpdater = listenersUpdater;
        this.valueUpdater = valueUpdater;
    }

    // Sets the waiter's next link.
    @Override
    public final void L(Waiter waiter, Waiter next) {
        // lazySet is an ordered store that is cheaper than a volatile write, with no promise of
        // immediate visibility to other threads.
        this.nextUpdater.lazySet(waiter, next);
    }

    // Sets the waiter's thread.
    @Override
    public final void M(Waiter waiter, Thread thread) {
        this.threadUpdater.lazySet(waiter, thread);
    }

    // Compare-and-set of the future's listeners.
    @Override
    public final boolean e(AbstractFuture future, Listener expect, Listener update) {
        AtomicReferenceFieldUpdater updater;
        boolean swapped;
        // The loop retries while the field still holds expect. False is returned only when another
        // value is actually present; for example, with expect null and the field still null, a
        // failed swap is tried again rather than reported as lost.
        do {
            updater = this.listenersUpdater;
            swapped = updater.compareAndSet(future, expect, update);
            if (swapped) {
                return true;
            }
        } while (updater.get(future) == expect);
        return false;
    }

    // Compare-and-set of the future's value.
    @Override
    public final boolean f(AbstractFuture future, Object expect, Object update) {
        AtomicReferenceFieldUpdater updater;
        boolean swapped;
        do {
            updater = this.valueUpdater;
            swapped = updater.compareAndSet(future, expect, update);
            if (swapped) {
                return true;
            }
        } while (updater.get(future) == expect);
        return false;
    }

    // Compare-and-set of the future's waiters.
    @Override
    public final boolean g(AbstractFuture future, Waiter expect, Waiter update) {
        AtomicReferenceFieldUpdater updater;
        boolean swapped;
        do {
            updater = this.waitersUpdater;
            swapped = updater.compareAndSet(future, expect, update);
            if (swapped) {
                return true;
            }
        } while (updater.get(future) == expect);
        return false;
    }
}
