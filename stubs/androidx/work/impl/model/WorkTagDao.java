// Stand-in for androidx.work.impl.model.WorkTagDao: its generated WorkTagDao_Impl's insert
// adapter.
package androidx.work.impl.model;

import androidx.room.EntityInsertAdapter;

public final class WorkTagDao {
    public final EntityInsertAdapter<WorkTag> insertAdapter = new EntityInsertAdapter<>(
            "INSERT OR IGNORE INTO worktag (tag, work_spec_id) VALUES (?, ?)",
            (statement, entity) -> {
                statement.bindText(1, entity.tag);
                statement.bindText(2, entity.workSpecId);
            });
}
