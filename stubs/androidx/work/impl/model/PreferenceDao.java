// Stand-in for androidx.work.impl.model.PreferenceDao: its generated PreferenceDao_Impl's insert
// adapter.
package androidx.work.impl.model;

import androidx.room.EntityInsertAdapter;

public final class PreferenceDao {
    public final EntityInsertAdapter<Preference> insertAdapter = new EntityInsertAdapter<>(
            "INSERT OR REPLACE INTO preference (key, long_value) VALUES (?, ?)",
            (statement, preference) -> {
                statement.bindText(1, preference.key);
                // Never binds null; the real adapter binds null values.
                statement.bindLong(2, preference.value);
            });
}
