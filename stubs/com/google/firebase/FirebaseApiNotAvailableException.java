// Stand-in for com.google.firebase.FirebaseApiNotAvailableException: a Firebase API is not available.
package com.google.firebase;

public class FirebaseApiNotAvailableException extends Exception {
}
