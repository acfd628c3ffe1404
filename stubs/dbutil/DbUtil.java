// Stand-in for androidx.room.util.DBUtil (getTotalChangedRows, R8-renamed changedRows).
package dbutil;

import sqlite.SqlConnection;

public final class DbUtil {
    public static int changedRows(SqlConnection connection) {
        return connection.changedRows;
    }
}
