// Stand-in for Firestore's map-entry comparator (R8-renamed as core.EntryComparator): orders map
// entries by their values with the given ordering.
package core;

import java.util.Comparator;
import java.util.Map;

public class EntryComparator implements Comparator<Object> {
    private final Comparator ordering;

    public EntryComparator(Comparator ordering, int kind) {
        this.ordering = ordering;
    }

    @Override
    public int compare(Object a, Object b) {
        return ordering.compare(((Map.Entry<?, ?>) a).getValue(), ((Map.Entry<?, ?>) b).getValue());
    }
}
