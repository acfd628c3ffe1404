// Stand-in for Firestore's IndexBackfiller (R8-renamed as local.BackfillTask): how many documents a
// run may index, its scheduler and the local store's documents view.
package local;

public class BackfillTask {
    public final int maxDocuments;
    public final IndexScheduler scheduler;
    public final LocalStoreRef localStoreRef = new LocalStoreRef();

    public BackfillTask(int maxDocuments, IndexScheduler scheduler) {
        this.maxDocuments = maxDocuments;
        this.scheduler = scheduler;
    }

    public static class LocalStoreRef {
        public LocalStore localStore = new LocalStore();
    }

    public static class LocalStore {
        public data.DataAccess documentsView = new data.DataAccess();
    }
}
