// Stand-in for androidx.sqlite.SQLiteConnection: a connection to the work database, on the
// framework's android.database.sqlite.SQLiteDatabase.
package androidx.sqlite;

import android.database.sqlite.SQLiteDatabase;

public final class SQLiteConnection {
    public final SQLiteDatabase database;
    /** Rows changed by the last statement stepped on this connection. */
    public int changedRows;

    public SQLiteConnection(SQLiteDatabase database) {
        this.database = database;
    }

    public SQLiteStatement prepare(String sql) {
        return new SQLiteStatement(this, database.compileStatement(sql));
    }
}
