// Stand-in for androidx.work.impl.model.WorkTypeConverters: the work state as stored in the workspec table.
package converters;

import work.WorkState;

public final class TypeConverters {
    public static int stateToInt(WorkState state) {
        return state.ordinal();
    }
}
