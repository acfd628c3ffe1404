// Stand-in for Firestore's com.google.firebase.firestore.local.LocalStore: its documents view.
package com.google.firebase.firestore.local;

public class LocalStore {
    public LocalDocumentsView localDocuments = new LocalDocumentsView();
}
