// Stand-in for the header names of Firestore's com.google.firebase.firestore.remote.FirestoreCallCredentials.
package com.google.firebase.firestore.remote;

public final class FirestoreCallCredentials {
    public static final String X_FIREBASE_APPCHECK = "x-firebase-appcheck";
    public static final String AUTHORIZATION_HEADER = "Authorization";
}
