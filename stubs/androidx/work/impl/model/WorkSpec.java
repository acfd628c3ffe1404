// Stand-in for androidx.work.impl.model.WorkSpec: one piece of work, a row of the workspec table
// (R8-renamed fields h_3 = intervalDuration, i = flexDuration).
package androidx.work.impl.model;

import androidx.work.Constraints;
import androidx.work.Logger;
import androidx.work.WorkInfo;

public class WorkSpec {
    public static final String TAG = Logger.tagWithPrefix("WorkSpec");

    public final String id;
    public final String workerClassName;
    public WorkInfo.State state = WorkInfo.State.ENQUEUED;
    public Constraints constraints;
    public long h_3;
    public long i;

    public WorkSpec(String id, String workerClassName, Constraints constraints) {
        this.id = id;
        this.workerClassName = workerClassName;
        this.constraints = constraints;
    }
}
