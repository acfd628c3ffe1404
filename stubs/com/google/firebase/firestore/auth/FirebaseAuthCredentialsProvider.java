// Stand-in for Firestore's com.google.firebase.firestore.auth.FirebaseAuthCredentialsProvider, named by
// CallbackAdapter only; the store needs no credentials. refreshUser() = onIdTokenChanged, under the
// name the app's call has.
package com.google.firebase.firestore.auth;

import com.google.firebase.auth.internal.IdTokenListener;
import com.google.firebase.auth.internal.InternalAuthProvider;

public class FirebaseAuthCredentialsProvider {
    public InternalAuthProvider internalAuthProvider;
    public IdTokenListener idTokenListener;

    public void refreshUser() {
    }
}
