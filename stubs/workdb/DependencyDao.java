// Stand-in for androidx.work.impl.model.DependencyDao_Impl (its insert adapter).
package workdb;

public final class DependencyDao {
    public final InsertAdapter<Dependency> insertAdapter = new InsertAdapter<>(
            "INSERT OR IGNORE INTO dependency (work_spec_id, prerequisite_id) VALUES (?, ?)",
            (statement, entity) -> {
                statement.bindText(1, entity.workSpecId);
                statement.bindText(2, entity.prerequisiteId);
            });
}
