// Stand-in for Firestore's com.google.firebase.firestore.util.AsyncQueue, named by CallbackAdapter only.
package com.google.firebase.firestore.util;

public class AsyncQueue {
}
