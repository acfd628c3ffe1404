// Stand-in for androidx.work.impl.model.SystemIdInfoDao_Impl (its insert adapter).
package workdb;

public final class SystemIdDao {
    public final InsertAdapter<SystemIdInfo> insertAdapter = new InsertAdapter<>(
            "INSERT OR REPLACE INTO systemidinfo (work_spec_id, generation, system_id) VALUES (?, ?, ?)",
            (statement, info) -> {
                statement.bindText(1, info.workSpecId);
                statement.bindLong(2, info.generation);
                statement.bindLong(3, info.systemId);
            });
}
