// Stand-in for androidx.work.impl.WorkContinuationImpl (R8-renamed as X0.p_2: L() = enqueue()):
// unique work under a name with an existing-work policy.
package X0;

import java.util.List;

import W0.G_2;
import W0.o_2;
import roomdb.Database;
import work.WorkState;
import workdb.WorkName;
import workimpl.SchedulerHelper;

public final class p_2 {
    public final w_2 workManager;
    public final String name;
    public final o_2 policy;
    public final List<G_2> requests;

    public p_2(w_2 workManager, String name, o_2 policy, List requests) {
        this.workManager = workManager;
        this.name = name;
        this.policy = policy;
        this.requests = requests;
    }

    /**
     * Records the requests under the name. KEEP leaves unfinished work of that name alone and adds
     * nothing; REPLACE cancels it and puts the new requests in its place.
     */
    public void L() {
        Database database = workManager.workDatabase;
        List<String> existing = database.workSpecIdsForName(name);
        if (policy == o_2.KEEP) {
            for (String id : existing) {
                String[] row = database.stateAndWorkerClass(id);
                if (row != null && !WorkState.valueOf(row[0]).isFinished()) {
                    return;
                }
            }
        }
        database.runInTransaction(() -> {
            for (String id : existing) {
                database.workSpecDao().setState(WorkState.CANCELLED, id);
            }
            database.sqlite.delete("workname", "name=?", new String[]{name});
            for (G_2 request : requests) {
                database.workSpecDao().insertAdapter.insert(database.connection, request.workSpec);
                database.workNameDao().insertAdapter.insert(database.connection, new WorkName(name, request.workSpec.id));
            }
        });
        SchedulerHelper.schedule(workManager.configuration, database, workManager.schedulers);
    }
}
