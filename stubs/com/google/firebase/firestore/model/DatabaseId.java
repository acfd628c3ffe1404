// Stand-in for Firestore's com.google.firebase.firestore.model.DatabaseId, named by CallbackAdapter only.
package com.google.firebase.firestore.model;

public class DatabaseId {
}
