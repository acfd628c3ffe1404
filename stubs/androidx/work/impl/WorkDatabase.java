// Stand-in for androidx.work.impl.WorkDatabase (a RoomDatabase): WorkManager's tables in an
// in-memory SQLite database of the framework, with the DAOs that write them.
package androidx.work.impl;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkNameDao;
import androidx.work.impl.model.WorkSpecDao;
import androidx.sqlite.SQLiteConnection;

public class WorkDatabase {
    /**
     * The database is in memory, so work is lost when the process ends, whereas the library's Room
     * database is kept in a file and survives restarts.
     */
    public final SQLiteDatabase sqlite = SQLiteDatabase.create(null);
    public final SQLiteConnection connection = new SQLiteConnection(sqlite);
    private final WorkSpecDao workSpecDao = new WorkSpecDao(sqlite);
    private final WorkNameDao workNameDao = new WorkNameDao();

    public WorkDatabase() {
        // Only the columns read or written here exist, whereas the library's workspec table holds
        // many more, such as input data, run attempts and schedule times.
        sqlite.execSQL("CREATE TABLE workspec (id TEXT PRIMARY KEY NOT NULL, state INTEGER NOT NULL,"
                + " worker_class_name TEXT NOT NULL, output BLOB, required_network_type TEXT, interval_duration INTEGER)");
        sqlite.execSQL("CREATE TABLE workname (name TEXT NOT NULL, work_spec_id TEXT NOT NULL,"
                + " PRIMARY KEY (name, work_spec_id))");
        sqlite.execSQL("CREATE TABLE worktag (tag TEXT NOT NULL, work_spec_id TEXT NOT NULL,"
                + " PRIMARY KEY (tag, work_spec_id))");
        sqlite.execSQL("CREATE TABLE dependency (work_spec_id TEXT NOT NULL, prerequisite_id TEXT NOT NULL,"
                + " PRIMARY KEY (work_spec_id, prerequisite_id))");
        sqlite.execSQL("CREATE TABLE systemidinfo (work_spec_id TEXT NOT NULL, generation INTEGER NOT NULL,"
                + " system_id INTEGER NOT NULL, PRIMARY KEY (work_spec_id, generation))");
        sqlite.execSQL("CREATE TABLE preference (key TEXT PRIMARY KEY NOT NULL, long_value INTEGER)");
    }

    public WorkSpecDao workSpecDao() {
        return workSpecDao;
    }

    public WorkNameDao workNameDao() {
        return workNameDao;
    }

    public void runInTransaction(Runnable body) {
        sqlite.beginTransaction();
        try {
            body.run();
            sqlite.setTransactionSuccessful();
        } finally {
            sqlite.endTransaction();
        }
    }

    public List<String> workSpecIdsForName(String name) {
        List<String> ids = new ArrayList<>();
        try (Cursor cursor = sqlite.rawQuery("SELECT work_spec_id FROM workname WHERE name=?", new String[]{name})) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getString(0));
            }
        }
        return ids;
    }

    /** The state and worker class of a work spec, or null when there is no such row. */
    public String[] stateAndWorkerClass(String id) {
        try (Cursor cursor = sqlite.rawQuery("SELECT state, worker_class_name FROM workspec WHERE id=?", new String[]{id})) {
            return cursor.moveToNext() ? new String[]{WorkInfo.State.values()[cursor.getInt(0)].name(), cursor.getString(1)} : null;
        }
    }
}
