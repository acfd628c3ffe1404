/*
 * Pairs the auto-refresh preference key with a small writer over shared preferences. Prefs.set
 * queues the write with apply, so it returns at once; nothing here reads the flag back.
 */
package app.counts;

import android.content.SharedPreferences;

/**
 * The auto-refresh switch: a flag kept in shared preferences under autoRefreshKey.
 */
public final class AutoRefreshSettings {
    public final Prefs prefs;
    public final String autoRefreshKey;

    public AutoRefreshSettings(SharedPreferences preferences, String autoRefreshKey) {
        this.prefs = new Prefs(preferences);
        this.autoRefreshKey = autoRefreshKey;
    }

    public static final class Prefs {
        private final SharedPreferences preferences;

        public Prefs(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        /**
         * Each call opens a new editor for a single key, and a later call with the same key
         * replaces the stored value.
         */
        public void set(String key, boolean value) {
            preferences.edit().putBoolean(key, value).apply();
        }
    }
}
