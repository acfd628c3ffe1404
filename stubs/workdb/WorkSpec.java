// Stand-in for androidx.work.impl.model.WorkSpec: one piece of work, a row of the workspec table.
package workdb;

import work.Constraints;
import work.WorkState;

public class WorkSpec {
    public final String id;
    public final String workerClassName;
    public WorkState state = WorkState.ENQUEUED;
    public Constraints constraints;

    public WorkSpec(String id, String workerClassName, Constraints constraints) {
        this.id = id;
        this.workerClassName = workerClassName;
        this.constraints = constraints;
    }
}
