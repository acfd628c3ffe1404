// Stand-in for an R8-merged lambda (R8-renamed as core.EntryComparator; kind 2 is the entry comparator
// of Firestore's util.Util.firstNEntries): orders map entries by their values with the given ordering.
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
