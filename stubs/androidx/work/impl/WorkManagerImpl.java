// Stand-in for androidx.work.impl.WorkManagerImpl: the work database, configuration and schedulers,
// one instance per application (getInstance).
// This host has no background scheduler (the list starts empty); runWork runs a unique work's
// worker through its own class, as WorkManager's worker wrapper does when the work is due.
package androidx.work.impl;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.CoroutineWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkerParameters;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

public class WorkManagerImpl {
    private static WorkManagerImpl instance;

    public final Context context;
    public final Configuration configuration = new Configuration();
    public final WorkDatabase workDatabase = new WorkDatabase();
    public final List<Scheduler> schedulers = new ArrayList<>();

    public WorkManagerImpl(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized WorkManagerImpl getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new WorkManagerImpl(context);
        }
        return instance;
    }

    /**
     * Builds the worker of the unfinished work named uniqueName with its (Context, WorkerParameters)
     * constructor and starts its doWork; the future completes with the worker's result. The work is
     * periodic, so it is ENQUEUED again once the run ends.
     */
    public CompletableFuture<Object> runWork(String uniqueName) throws ReflectiveOperationException {
        for (String id : workDatabase.workSpecIdsForName(uniqueName)) {
            String[] row = workDatabase.stateAndWorkerClass(id);
            if (row == null || WorkInfo.State.valueOf(row[0]).isFinished()) {
                continue;
            }
            CoroutineWorker worker = (CoroutineWorker) Class.forName(row[1])
                    .getConstructor(Context.class, WorkerParameters.class)
                    .newInstance(context, new WorkerParameters(UUID.fromString(id)));
            workDatabase.workSpecDao().setState(WorkInfo.State.RUNNING, id);
            CompletableFuture<Object> result = new CompletableFuture<>();
            Function1<Continuation<Object>, Object> body = worker::doWork;
            ContinuationKt.startCoroutine(body, new Continuation<Object>() {
                @Override
                public CoroutineContext getContext() {
                    return EmptyCoroutineContext.INSTANCE;
                }

                @Override
                public void resumeWith(Object outcome) {
                    workDatabase.workSpecDao().setState(WorkInfo.State.ENQUEUED, id);
                    try {
                        ResultKt.throwOnFailure(outcome);
                        result.complete(outcome);
                    } catch (Throwable thrown) {
                        result.completeExceptionally(thrown);
                    }
                }
            });
            return result;
        }
        throw new IllegalStateException("No work named " + uniqueName);
    }
}
