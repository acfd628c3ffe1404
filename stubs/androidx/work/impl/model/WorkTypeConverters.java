// Stand-in for androidx.work.impl.model.WorkTypeConverters: the work state as stored in the workspec table.
package androidx.work.impl.model;

import androidx.work.WorkInfo;

public final class WorkTypeConverters {
    public static int stateToInt(WorkInfo.State state) {
        return state.ordinal();
    }
}
