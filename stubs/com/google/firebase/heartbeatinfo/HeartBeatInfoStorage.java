// Stand-in for firebase-common's com.google.firebase.heartbeatinfo.HeartBeatInfoStorage: the last day
// a heartbeat was sent, kept in SharedPreferences; one is due once a day (shouldSend =
// shouldSendGlobalHeartBeat, under the name the app's call has).
package com.google.firebase.heartbeatinfo;

import android.content.SharedPreferences;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class HeartBeatInfoStorage {
    public final SharedPreferences preferences;

    public HeartBeatInfoStorage(SharedPreferences preferences) {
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
