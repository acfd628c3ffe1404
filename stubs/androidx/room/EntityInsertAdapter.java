// Stand-in for androidx.room.EntityInsertAdapter: inserts one entity through a prepared statement.
package androidx.room;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class EntityInsertAdapter<T> {
    public interface Binder<T> {
        void bind(SQLiteStatement statement, T entity);
    }

    private final String sql;
    private final Binder<T> binder;

    public EntityInsertAdapter(String sql, Binder<T> binder) {
        this.sql = sql;
        this.binder = binder;
    }

    /**
     * A null entity reaches the binder here, while Room skips it.
     */
    public void insert(SQLiteConnection connection, T entity) {
        try (SQLiteStatement statement = connection.prepare(sql)) {
            binder.bind(statement, entity);
            statement.step();
        }
    }
}
