// Stand-in for Firestore's model.FieldIndex (R8-renamed as model.IndexDefinition).
package model;

import java.util.ArrayList;

public class IndexDefinition {
    public static final IndexState defaultState = new IndexState(0, ReadOffset.initial);

    public final int indexId;
    public final String collectionGroup;
    public final ArrayList segments;
    public final IndexState state;

    public IndexDefinition(int indexId, String collectionGroup, ArrayList segments, IndexState state) {
        this.indexId = indexId;
        this.collectionGroup = collectionGroup;
        this.segments = segments;
        this.state = state;
    }
}
