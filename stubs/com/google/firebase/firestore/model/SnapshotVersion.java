// Stand-in for Firestore's com.google.firebase.firestore.model.SnapshotVersion.
package com.google.firebase.firestore.model;

public class SnapshotVersion {
    public final com.google.firebase.Timestamp timestamp;

    public SnapshotVersion(com.google.firebase.Timestamp timestamp) {
        this.timestamp = timestamp;
    }
}
