// Stand-in for Firestore's model.SnapshotVersion (R8-renamed as model.ReadVersion).
package model;

public class ReadVersion {
    public final com.google.firebase.Timestamp timestamp;

    public ReadVersion(com.google.firebase.Timestamp timestamp) {
        this.timestamp = timestamp;
    }
}
