// Stand-in for androidx.work.impl.model.WorkSpecDao_Impl (its insert adapter).
package workdb;

import converters.TypeConverters;

public final class WorkSpecDao {
    public final InsertAdapter<WorkSpec> insertAdapter = new InsertAdapter<>(
            "INSERT OR IGNORE INTO workspec (id, state, worker_class_name) VALUES (?, ?, ?)",
            (statement, spec) -> {
                statement.bindText(1, spec.id);
                statement.bindLong(2, TypeConverters.stateToInt(spec.state));
                statement.bindText(3, spec.workerClassName);
            });
}
