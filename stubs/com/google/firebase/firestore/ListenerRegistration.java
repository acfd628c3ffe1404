// Stand-in for com.google.firebase.firestore.ListenerRegistration (R8 name O3.e_2, a() = remove(),
// which it extends so that one registration is of both names): stops a snapshot listener.
package com.google.firebase.firestore;

public interface ListenerRegistration extends O3.e_2 {
    void remove();
}
