// Stand-in for Firestore's com.google.firebase.firestore.model.ResourcePath.
package com.google.firebase.firestore.model;

public class ResourcePath {
    /**
     * One slash-joined string, unlike Firestore's ResourcePath, which keeps a list of segments.
     */
    public final String path;

    public ResourcePath(String path) {
        this.path = path;
    }

    public ResourcePath append(String segment) {
        return new ResourcePath(path.isEmpty() ? segment : path + "/" + segment);
    }
}
