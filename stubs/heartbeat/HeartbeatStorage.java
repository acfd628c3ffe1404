// Stand-in for firebase-common's HeartBeatInfoStorage (R8-renamed as heartbeat.HeartbeatStorage): the
// last day a heartbeat was sent, kept in SharedPreferences; one is due once a day.
package heartbeat;

import android.content.SharedPreferences;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class HeartbeatStorage {
    public final SharedPreferences preferences;

    public HeartbeatStorage(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public String formatDate(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.UK);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    public boolean shouldSend(long millis) {
        return !formatDate(millis).equals(preferences.getString("last-used-date", null));
    }

    public void recordUsedDate(String date) {
        preferences.edit().putString("last-used-date", date).apply();
    }
}
