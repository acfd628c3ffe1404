// Stand-in for Firestore's com.google.firebase.firestore.util.Supplier.
package com.google.firebase.firestore.util;

public interface Supplier<T> {
    T get();
}
