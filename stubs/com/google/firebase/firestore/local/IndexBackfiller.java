// Stand-in for Firestore's com.google.firebase.firestore.local.IndexBackfiller: how many documents a
// run may index, its Scheduler (which reaches the index manager) and the local store.
package com.google.firebase.firestore.local;

public class IndexBackfiller {
    public final int maxDocuments;
    public final Scheduler scheduler;
    public final LocalStoreRef localStoreRef = new LocalStoreRef();

    public IndexBackfiller(int maxDocuments, Scheduler scheduler) {
        this.maxDocuments = maxDocuments;
        this.scheduler = scheduler;
    }

    public static class Scheduler {
        public final PersistenceRef persistenceRef = new PersistenceRef();

        public static class PersistenceRef {
            public SQLiteIndexManager indexManager = new SQLiteIndexManager();
        }
    }

    public static class LocalStoreRef {
        public LocalStore localStore = new LocalStore();
    }
}
