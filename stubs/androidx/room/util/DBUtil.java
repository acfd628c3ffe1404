// Stand-in for androidx.room.util.DBUtil: getTotalChangedRows.
package androidx.room.util;

import androidx.sqlite.SQLiteConnection;

public final class DBUtil {
    public static int getTotalChangedRows(SQLiteConnection connection) {
        // Returns the count step() stored, where Room queries SELECT changes().
        return connection.changedRows;
    }
}
