// Stand-in for androidx.concurrent.futures.AbstractResolvableFuture.AtomicHelper (R8-merged as
// com.bumptech.glide.c_2): the atomic operations util.future.AbstractFuture runs through.
// e/f/g = casListeners/casValue/casWaiters, L = putNext, M = putThread.
package com.bumptech.glide;

import util.future.AbstractFuture;
import util.future.Listener;
import util.future.Waiter;

public abstract class c_2 {
    public abstract void L(Waiter waiter, Waiter next);

    public abstract void M(Waiter waiter, Thread thread);

    public abstract boolean e(AbstractFuture future, Listener expect, Listener update);

    public abstract boolean f(AbstractFuture future, Object expect, Object update);

    public abstract boolean g(AbstractFuture future, Waiter expect, Waiter update);
}
