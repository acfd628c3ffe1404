// Stand-in for androidx.room.util.DBUtil: getTotalChangedRows.
package androidx.room.util;

import sqlite.SqlConnection;

public final class DBUtil {
    public static int getTotalChangedRows(SqlConnection connection) {
        return connection.changedRows;
    }
}
