// Stand-in for com.google.firebase.firestore.EventListener: onEvent(value, error); the store calls it
// with a QuerySnapshot and a null error.
package com.google.firebase.firestore;

public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
