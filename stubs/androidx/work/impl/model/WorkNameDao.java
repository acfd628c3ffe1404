// Stand-in for androidx.work.impl.model.WorkNameDao: its generated WorkNameDao_Impl's insert
// adapter.
package androidx.work.impl.model;

import androidx.room.EntityInsertAdapter;

public final class WorkNameDao {
    public final EntityInsertAdapter<WorkName> insertAdapter = new EntityInsertAdapter<>(
            "INSERT OR IGNORE INTO workname (name, work_spec_id) VALUES (?, ?)",
            (statement, entity) -> {
                statement.bindText(1, entity.name);
                statement.bindText(2, entity.workSpecId);
            });
}
