// Stand-in for Firestore's com.google.firebase.firestore.core.ComponentProvider, named by CallbackAdapter only.
package com.google.firebase.firestore.core;

import com.google.firebase.firestore.FirebaseFirestoreSettings;

public class ComponentProvider {
    public ComponentProvider(FirebaseFirestoreSettings settings) {
    }
}
