// Stand-in for androidx.work.impl.model.WorkTagDao_Impl (its insert adapter).
package workdb;

public final class WorkTagDao {
    public final InsertAdapter<WorkTag> insertAdapter = new InsertAdapter<>(
            "INSERT OR IGNORE INTO worktag (tag, work_spec_id) VALUES (?, ?)",
            (statement, entity) -> {
                statement.bindText(1, entity.tag);
                statement.bindText(2, entity.workSpecId);
            });
}
