// Stand-in for com.google.firebase.inject.Deferred, here only for its nested DeferredHandler: called
// with the provider once it is available.
package com.google.firebase.inject;

public interface Deferred<T> {
    interface DeferredHandler<T> {
        void handle(Provider<T> provider);
    }
}
