// Stand-in for androidx.work.impl.Schedulers.schedule(configuration, database, schedulers):
// hands every enqueued work spec to each scheduler.
package androidx.work.impl;

import android.database.Cursor;

import java.util.List;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkTypeConverters;

public final class Schedulers {
    public static void schedule(Configuration configuration, WorkDatabase database, List<Scheduler> schedulers) {
        String enqueued = String.valueOf(WorkTypeConverters.stateToInt(WorkInfo.State.ENQUEUED));
        // Each call hands over every enqueued spec again, whereas the library marks the specs it
        // scheduled and caps the batch.
        try (Cursor cursor = database.sqlite.rawQuery("SELECT id FROM workspec WHERE state=?", new String[]{enqueued})) {
            while (cursor.moveToNext()) {
                for (Scheduler scheduler : schedulers) {
                    scheduler.schedule(cursor.getString(0));
                }
            }
        }
    }
}
