// Stand-in for Firestore's com.google.firebase.firestore.InstanceRegistry (the FirestoreMultiDbComponent
// an instance is registered in), named by CallbackAdapter only.
package com.google.firebase.firestore;

public interface InstanceRegistry {
}
