// Stand-in for androidx.concurrent.futures.AbstractResolvableFuture.AtomicHelper (R8-merged as
// com.bumptech.glide.c_2): the atomic operations util.future.AbstractFuture runs through.
// e/f/g = casListeners/casValue/casWaiters, L = putNext, M = putThread. R8 also merged here
// Firestore's EncodedPath: m(encoded) = decodeResolvePath, q(path) = encode (segments each ending \u0001\u0001).
package com.bumptech.glide;

import com.google.firebase.firestore.model.ResourcePath;
import util.future.AbstractFuture;
import util.future.Listener;
import util.future.Waiter;

public abstract class c_2 {
    public abstract void L(Waiter waiter, Waiter next);

    public abstract void M(Waiter waiter, Thread thread);

    public abstract boolean e(AbstractFuture future, Listener expect, Listener update);

    public abstract boolean f(AbstractFuture future, Object expect, Object update);

    public abstract boolean g(AbstractFuture future, Waiter expect, Waiter update);

    public static ResourcePath m(String encoded) {
        return new ResourcePath(String.join("/", encoded.split("\u0001\u0001")));
    }

    public static String q(ResourcePath path) {
        StringBuilder encoded = new StringBuilder();
        for (String segment : path.path.split("/")) {
            encoded.append(segment).append("\u0001\u0001");
        }
        return encoded.toString();
    }
}
