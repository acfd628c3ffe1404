// Stand-in for androidx.work.impl.model.WorkNameDao_Impl (its insert adapter).
package workdb;

public final class WorkNameDao {
    public final InsertAdapter<WorkName> insertAdapter = new InsertAdapter<>(
            "INSERT OR IGNORE INTO workname (name, work_spec_id) VALUES (?, ?)",
            (statement, entity) -> {
                statement.bindText(1, entity.name);
                statement.bindText(2, entity.workSpecId);
            });
}
