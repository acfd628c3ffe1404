// Stand-in for androidx.sqlite.SQLiteStatement: a prepared INSERT/UPDATE/DELETE on the framework's
// android.database.sqlite.SQLiteStatement.
package androidx.sqlite;

public final class SQLiteStatement implements AutoCloseable {
    private final SQLiteConnection connection;
    private final android.database.sqlite.SQLiteStatement statement;

    SQLiteStatement(SQLiteConnection connection, android.database.sqlite.SQLiteStatement statement) {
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
        // Stores the affected-row count for DBUtil, where the library keeps no such field.
        connection.changedRows = statement.executeUpdateDelete();
        return false;
    }

    @Override
    public void close() {
        statement.close();
    }
}
