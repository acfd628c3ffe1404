// Stand-in for androidx.work.impl.model.WorkSpecDao (its generated WorkSpecDao_Impl): its insert
// adapter and state update.
package androidx.work.impl.model;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.EntityInsertAdapter;
import androidx.work.WorkInfo;

public final class WorkSpecDao {
    private final SQLiteDatabase database;

    /**
     * Writes only five columns; Room's generated adapter binds every workspec column.
     */
    public final EntityInsertAdapter<WorkSpec> insertAdapter = new EntityInsertAdapter<>(
            "INSERT OR IGNORE INTO workspec (id, state, worker_class_name, required_network_type, interval_duration)"
                    + " VALUES (?, ?, ?, ?, ?)",
            (statement, spec) -> {
                statement.bindText(1, spec.id);
                statement.bindLong(2, WorkTypeConverters.stateToInt(spec.state));
                statement.bindText(3, spec.workerClassName);
                // Binds the type's name as text; WorkManager stores an integer code.
                statement.bindText(4, spec.constraints == null ? "NOT_REQUIRED" : String.valueOf(spec.constraints.requiredNetworkType));
                statement.bindLong(5, spec.h_3);
            });

    public WorkSpecDao(SQLiteDatabase database) {
        this.database = database;
    }

    /** Returns the number of rows changed. */
    public int setState(WorkInfo.State state, String id) {
        ContentValues values = new ContentValues();
        values.put("state", WorkTypeConverters.stateToInt(state));
        return database.update("workspec", values, "id=?", new String[]{id});
    }
}
