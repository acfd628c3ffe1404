// Stand-in for Firestore's ImmutableSortedMap of documents (R8-renamed as collection.DocumentMap):
// iterates its key -> document entries.
package collection;

import java.util.Iterator;
import java.util.Map;

public class DocumentMap {
    private final Map<?, ?> documents;

    public DocumentMap(Map<?, ?> documents) {
        this.documents = documents;
    }

    public Iterator iterator() {
        return documents.entrySet().iterator();
    }

    public int size() {
        return documents.size();
    }
}
