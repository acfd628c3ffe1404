// Stand-in for androidx.sqlite.SQLiteStatement: a prepared INSERT/UPDATE/DELETE on the framework's
// android.database.sqlite.SQLiteStatement.
package sqlite;

import android.database.sqlite.SQLiteStatement;

public final class SqlStatement implements AutoCloseable {
    private final SqlConnection connection;
    private final SQLiteStatement statement;

    SqlStatement(SqlConnection connection, SQLiteStatement statement) {
        this.connection = connection;
        this.statement = statement;
    }

    public void bindBlob(int index, byte[] value) {
        statement.bindBlob(index, value);
    }

    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    public void bindText(int index, String value) {
        statement.bindString(index, value);
    }

    /** Runs the statement; it yields no rows. */
    public boolean step() {
        connection.changedRows = statement.executeUpdateDelete();
        return false;
    }

    @Override
    public void close() {
        statement.close();
    }
}
