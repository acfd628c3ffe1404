// Stand-in for androidx.concurrent.futures.AbstractResolvableFuture (AndroidX Concurrent): only its
// AtomicHelper, the atomic operations util.future.AbstractFuture runs through (R8-renamed members
// e/f/g = casListeners/casValue/casWaiters, L = putNext, M = putThread).
package androidx.concurrent.futures;

import util.future.AbstractFuture;
import util.future.Listener;
import util.future.Waiter;

public abstract class AbstractResolvableFuture {
    private AbstractResolvableFuture() {
    }

    public abstract static class AtomicHelper {
        public abstract void L(Waiter waiter, Waiter next);

        public abstract void M(Waiter waiter, Thread thread);

        public abstract boolean e(AbstractFuture future, Listener expect, Listener update);

        public abstract boolean f(AbstractFuture future, Object expect, Object update);

        public abstract boolean g(AbstractFuture future, Waiter expect, Waiter update);
    }
}
