// Stand-in for androidx.work.ListenableWorker: a worker's context and parameters, and its results.
package androidx.work;

import android.content.Context;

public abstract class ListenableWorker {
    private final Context appContext;
    private final WorkerParameters params;

    public ListenableWorker(Context appContext, WorkerParameters params) {
        this.appContext = appContext;
        this.params = params;
    }

    public final Context getApplicationContext() {
        return appContext;
    }

    public final WorkerParameters getWorkerParameters() {
        return params;
    }

    /** How a run ended. */
    public static final class Result {
        private static final Result SUCCESS = new Result("SUCCESS");
        private static final Result FAILURE = new Result("FAILURE");
        private static final Result RETRY = new Result("RETRY");

        private final String name;

        private Result(String name) {
            this.name = name;
        }

        /**
         * Results carry no output here, unlike WorkManager, whose success(Data) and failure(Data)
         * attach output Data to the result.
         */
        public static Result success() {
            return SUCCESS;
        }

        public static Result failure() {
            return FAILURE;
        }

        public static Result retry() {
            return RETRY;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
