// Stand-in for androidx.work.impl.Schedulers.schedule(configuration, database, schedulers):
// hands every enqueued work spec to each scheduler.
package workimpl;

import android.database.Cursor;

import java.util.List;

import converters.TypeConverters;
import roomdb.Database;
import work.Configuration;
import work.WorkState;

public final class SchedulerHelper {
    public static void schedule(Configuration configuration, Database database, List<Scheduler> schedulers) {
        String enqueued = String.valueOf(TypeConverters.stateToInt(WorkState.ENQUEUED));
        try (Cursor cursor = database.sqlite.rawQuery("SELECT id FROM workspec WHERE state=?", new String[]{enqueued})) {
            while (cursor.moveToNext()) {
                for (Scheduler scheduler : schedulers) {
                    scheduler.schedule(cursor.getString(0));
                }
            }
        }
    }
}
