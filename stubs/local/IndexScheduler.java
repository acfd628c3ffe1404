// Stand-in for Firestore's IndexBackfiller.Scheduler (R8-renamed as local.IndexScheduler): reaches
// the index manager through persistenceRef.
package local;

public class IndexScheduler {
    public final PersistenceRef persistenceRef = new PersistenceRef();

    public static class PersistenceRef {
        public IndexStore indexManager = new IndexStore();
    }
}
