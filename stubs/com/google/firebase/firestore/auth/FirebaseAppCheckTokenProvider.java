// Stand-in for Firestore's com.google.firebase.firestore.auth.FirebaseAppCheckTokenProvider, named by
// CallbackAdapter only.
package com.google.firebase.firestore.auth;

public class FirebaseAppCheckTokenProvider {
}
