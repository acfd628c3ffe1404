// Stand-in for com.google.firebase.firestore.FirebaseFirestoreSettings (the store has no settings).
package com.google.firebase.firestore;

public class FirebaseFirestoreSettings {
}
