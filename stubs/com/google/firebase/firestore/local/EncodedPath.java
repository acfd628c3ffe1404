// Stand-in for com.google.firebase.firestore.local.EncodedPath (Firestore): a resource path encoded
// for the SQLite cache, each segment ending in two U+0001 characters.
package com.google.firebase.firestore.local;

public final class EncodedPath {
    private EncodedPath() {
    }

    public static model.CollectionPath decodeResolvePath(String encoded) {
        return new model.CollectionPath(String.join("/", encoded.split("\u0001\u0001")));
    }

    public static String encode(model.CollectionPath path) {
        StringBuilder encoded = new StringBuilder();
        for (String segment : path.path.split("/")) {
            encoded.append(segment).append("\u0001\u0001");
        }
        return encoded.toString();
    }
}
