// Stand-in for com.google.firebase.firestore.FieldPath: names a field of a document.
package com.google.firebase.firestore;

public final class FieldPath {
    final String path;

    private FieldPath(String path) {
        this.path = path;
    }

    public static FieldPath of(String... names) {
        return new FieldPath(String.join(".", names));
    }
}
