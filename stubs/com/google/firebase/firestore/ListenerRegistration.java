// Stand-in for com.google.firebase.firestore.ListenerRegistration: stops a snapshot listener
// (a() = remove(), under its R8 name).
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();

    void a();
}
