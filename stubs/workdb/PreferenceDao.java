// Stand-in for androidx.work.impl.model.PreferenceDao_Impl (its insert adapter).
package workdb;

public final class PreferenceDao {
    public final InsertAdapter<Preference> insertAdapter = new InsertAdapter<>(
            "INSERT OR REPLACE INTO preference (key, long_value) VALUES (?, ?)",
            (statement, preference) -> {
                statement.bindText(1, preference.key);
                statement.bindLong(2, preference.value);
            });
}
