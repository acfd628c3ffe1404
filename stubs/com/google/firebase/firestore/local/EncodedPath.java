// Stand-in for com.google.firebase.firestore.local.EncodedPath (Firestore): a resource path encoded
// for the SQLite cache, each segment ending in two U+0001 characters.
package com.google.firebase.firestore.local;

import com.google.firebase.firestore.model.ResourcePath;

public final class EncodedPath {
    private EncodedPath() {
    }

    public static ResourcePath decodeResolvePath(String encoded) {
        return new ResourcePath(String.join("/", encoded.split("\u0001\u0001")));
    }

    public static String encode(ResourcePath path) {
        StringBuilder encoded = new StringBuilder();
        for (String segment : path.path.split("/")) {
            encoded.append(segment).append("\u0001\u0001");
        }
        return encoded.toString();
    }
}
