// Stand-in for com.google.firebase.internal.api.FirebaseNoSignedInUserException: no user is signed in.
package com.google.firebase.internal.api;

public class FirebaseNoSignedInUserException extends Exception {
}
