// Stand-in for Firestore's com.google.firebase.firestore.model.DocumentKey: a document's path.
package com.google.firebase.firestore.model;

public class DocumentKey {
    public final ResourcePath path;

    public DocumentKey(ResourcePath path) {
        this.path = path;
    }
}
