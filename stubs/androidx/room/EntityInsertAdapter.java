// Stand-in for androidx.room.EntityInsertAdapter: inserts one entity through a prepared statement.
package androidx.room;

import sqlite.SqlConnection;
import sqlite.SqlStatement;

public final class EntityInsertAdapter<T> {
    public interface Binder<T> {
        void bind(SqlStatement statement, T entity);
    }

    private final String sql;
    private final Binder<T> binder;

    public EntityInsertAdapter(String sql, Binder<T> binder) {
        this.sql = sql;
        this.binder = binder;
    }

    public void insert(SqlConnection connection, T entity) {
        try (SqlStatement statement = connection.prepare(sql)) {
            binder.bind(statement, entity);
            statement.step();
        }
    }
}
