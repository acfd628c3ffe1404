// Stand-in for Firestore's local.SQLiteIndexManager (R8-renamed as local.IndexStore), named by
// CallbackAdapter's index backfill only: its queued and stored field indexes.
package local;

import com.google.firebase.database.collection.ImmutableSortedMap;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class IndexStore {
    public boolean started;
    public final ArrayDeque<model.IndexDefinition> nextIndexes = new ArrayDeque<>();
    public final List<model.IndexDefinition> indexes = new ArrayList<>();
    public SqlPersistence persistence = new SqlPersistence();
    public long sequenceNumber;
    public String uid = "";

    public Collection<model.IndexDefinition> getIndexesFor(String collectionGroup) {
        List<model.IndexDefinition> found = new ArrayList<>();
        for (model.IndexDefinition index : indexes) {
            if (index.collectionGroup.equals(collectionGroup)) {
                found.add(index);
            }
        }
        return found;
    }

    public static model.ReadOffset minOffset(Collection<model.IndexDefinition> indexes) {
        model.ReadOffset min = null;
        for (model.IndexDefinition index : indexes) {
            if (min == null || index.state.offset.compareTo(min) < 0) {
                min = index.state.offset;
            }
        }
        return min == null ? model.ReadOffset.initial : min;
    }

    public void memoize(model.IndexDefinition index) {
        indexes.removeIf(i -> i.indexId == index.indexId);
        indexes.add(index);
        nextIndexes.remove(index);
    }

    public void updateEntries(ImmutableSortedMap documents) {
    }
}
