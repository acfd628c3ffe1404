// Stand-in for Firestore's internal com.google.firebase.firestore.core.ViewSnapshot, named by
// CallbackAdapter only; the store builds its results without it.
package com.google.firebase.firestore.core;

public class ViewSnapshot {
}
