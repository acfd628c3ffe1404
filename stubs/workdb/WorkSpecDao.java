// Stand-in for androidx.work.impl.model.WorkSpecDao_Impl: its insert adapter and state update.
package workdb;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import converters.TypeConverters;
import work.WorkState;

public final class WorkSpecDao {
    private final SQLiteDatabase database;

    public final InsertAdapter<WorkSpec> insertAdapter = new InsertAdapter<>(
            "INSERT OR IGNORE INTO workspec (id, state, worker_class_name, required_network_type, interval_duration)"
                    + " VALUES (?, ?, ?, ?, ?)",
            (statement, spec) -> {
                statement.bindText(1, spec.id);
                statement.bindLong(2, TypeConverters.stateToInt(spec.state));
                statement.bindText(3, spec.workerClassName);
                statement.bindText(4, spec.constraints == null ? "NOT_REQUIRED" : String.valueOf(spec.constraints.requiredNetworkType));
                statement.bindLong(5, spec instanceof e1.p_2 ? ((e1.p_2) spec).h_3 : 0);
            });

    public WorkSpecDao(SQLiteDatabase database) {
        this.database = database;
    }

    /** Returns the number of rows changed. */
    public int setState(WorkState state, String id) {
        ContentValues values = new ContentValues();
        values.put("state", TypeConverters.stateToInt(state));
        return database.update("workspec", values, "id=?", new String[]{id});
    }
}
