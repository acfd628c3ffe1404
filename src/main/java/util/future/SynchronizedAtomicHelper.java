/*
 * Provides the same atomic operations as the field-updater helper by using locks instead of atomic
 * updaters. Each compare-and-set locks the future itself, compares by reference and writes only on
 * a match. Waiter links and threads are set with plain writes.
 */
package util.future;

public final class SynchronizedAtomicHelper extends androidx.concurrent.futures.AbstractResolvableFuture.AtomicHelper {
    public SynchronizedAtomicHelper() {
    }

    // Sets the waiter's next link.
    @Override
    public final void L(Waiter waiter, Waiter next) {
        // Waiter.next and Waiter.thread are declared volatile, so these plain writes are still
        // visible to other threads.
        waiter.next = next;
    }

    // Sets the waiter's thread.
    @Override
    public final void M(Waiter waiter, Thread thread) {
        waiter.thread = thread;
    }

    // Compare-and-set of the future's listeners.
    @Override
    public final boolean e(AbstractFuture abstractFuture, Listener expect, Listener update) {
        // The lock is the future object itself, so any other code that synchronizes on the same
        // future also blocks these updates.
        synchronized (abstractFuture) {
            // The comparison is by identity, not equals, so an equal but distinct object counts as
            // a mismatch.
            if (abstractFuture.listeners != expect) {
                return false;
            }
            abstractFuture.listeners = update;
            return true;
        }
    }

    // Compare-and-set of the future's value.
    @Override
    public final boolean f(AbstractFuture abstractFuture, Object expect, Object update) {
        synchronized (abstractFuture) {
            // As with the listeners, the value is replaced only while the same reference is still
            // held.
            if (abstractFuture.value != expect) {
                return false;
            }
            abstractFuture.value = update;
            return true;
        }
    }

    // Compare-and-set of the future's waiters.
    @Override
    public final boolean g(AbstractFuture abstractFuture, Waiter expect, Waiter update) {
        synchronized (abstractFuture) {
            // The waiters head is swapped under the same lock as the other two fields.
            if (abstractFuture.waiters != expect) {
                return false;
            }
            abstractFuture.waiters = update;
            return true;
        }
    }
}
