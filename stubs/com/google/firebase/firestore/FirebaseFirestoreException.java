// Stand-in for com.google.firebase.firestore.FirebaseFirestoreException: a failed store call, e.g. an
// update of a missing document.
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends Exception {
    public FirebaseFirestoreException(String message) {
        super(message);
    }
}
