// Stand-in for androidx.work.CoroutineWorker: a worker whose doWork is a suspend function
// (it takes the Continuation and may return kotlin's COROUTINE_SUSPENDED).
package androidx.work;

import android.content.Context;

import kotlin.coroutines.Continuation;

public abstract class CoroutineWorker extends ListenableWorker {
    public CoroutineWorker(Context appContext, WorkerParameters params) {
        super(appContext, params);
    }

    public abstract Object doWork(Continuation<? super Result> continuation);
}
