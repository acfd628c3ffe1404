// Stand-in for androidx.work.impl.WorkContinuationImpl: unique work under a name with an existing-work policy.
package androidx.work.impl;

import java.util.List;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkName;

public final class WorkContinuationImpl {
    public final WorkManagerImpl workManager;
    public final String name;
    public final ExistingPeriodicWorkPolicy policy;
    public final List<PeriodicWorkRequest> requests;

    public WorkContinuationImpl(WorkManagerImpl workManager, String name, ExistingPeriodicWorkPolicy policy, List requests) {
        this.workManager = workManager;
        this.name = name;
        this.policy = policy;
        this.requests = requests;
    }

    /**
     * Records the requests under the name. KEEP leaves unfinished work of that name alone and adds
     * nothing; REPLACE cancels it and puts the new requests in its place.
     */
    public void enqueue() {
        WorkDatabase database = workManager.workDatabase;
        List<String> existing = database.workSpecIdsForName(name);
        if (policy == ExistingPeriodicWorkPolicy.KEEP) {
            for (String id : existing) {
                String[] row = database.stateAndWorkerClass(id);
                if (row != null && !WorkInfo.State.valueOf(row[0]).isFinished()) {
                    return;
                }
            }
        }
        database.runInTransaction(() -> {
            for (String id : existing) {
                database.workSpecDao().setState(WorkInfo.State.CANCELLED, id);
            }
            database.sqlite.delete("workname", "name=?", new String[]{name});
            for (PeriodicWorkRequest request : requests) {
                database.workSpecDao().insertAdapter.insert(database.connection, request.workSpec);
                database.workNameDao().insertAdapter.insert(database.connection, new WorkName(name, request.workSpec.id));
            }
        });
        Schedulers.schedule(workManager.configuration, database, workManager.schedulers);
    }
}
