// Stand-in for androidx.sqlite.SQLiteConnection: a connection to the work database, on the
// framework's android.database.sqlite.SQLiteDatabase.
package sqlite;

import android.database.sqlite.SQLiteDatabase;

public final class SqlConnection {
    public final SQLiteDatabase database;
    /** Rows changed by the last statement stepped on this connection. */
    public int changedRows;

    public SqlConnection(SQLiteDatabase database) {
        this.database = database;
    }

    public SqlStatement prepare(String sql) {
        return new SqlStatement(this, database.compileStatement(sql));
    }
}
