// Stand-in for Firestore's model.FieldIndex.IndexState (R8-renamed as model.IndexState).
package model;

public class IndexState {
    public final long sequenceNumber;
    public final ReadOffset offset;

    public IndexState(long sequenceNumber, ReadOffset offset) {
        this.sequenceNumber = sequenceNumber;
        this.offset = offset;
    }
}
