// Stand-in for androidx.work.impl.model.SystemIdInfoDao (its generated SystemIdInfoDao_Impl's insert
// adapter).
package androidx.work.impl.model;

import androidx.room.EntityInsertAdapter;

public final class SystemIdInfoDao {
    public final EntityInsertAdapter<SystemIdInfo> insertAdapter = new EntityInsertAdapter<>(
            "INSERT OR REPLACE INTO systemidinfo (work_spec_id, generation, system_id) VALUES (?, ?, ?)",
            (statement, info) -> {
                statement.bindText(1, info.workSpecId);
                statement.bindLong(2, info.generation);
                statement.bindLong(3, info.systemId);
            });
}
