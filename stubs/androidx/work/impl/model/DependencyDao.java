// Stand-in for androidx.work.impl.model.DependencyDao: its generated DependencyDao_Impl's insert
// adapter.
package androidx.work.impl.model;

import androidx.room.EntityInsertAdapter;

public final class DependencyDao {
    public final EntityInsertAdapter<Dependency> insertAdapter = new EntityInsertAdapter<>(
            "INSERT OR IGNORE INTO dependency (work_spec_id, prerequisite_id) VALUES (?, ?)",
            (statement, entity) -> {
                statement.bindText(1, entity.workSpecId);
                statement.bindText(2, entity.prerequisiteId);
            });
}
