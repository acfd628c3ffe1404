// Stand-in for Firestore's com.google.firebase.firestore.util.Logger: log(level, ...) = its doLog, level 1
// debug, 2 warn, to android.util.Log.
package com.google.firebase.firestore.util;

import android.util.Log;

public final class Logger {
    /**
     * Logs every level, where Firestore drops debug messages unless debug logging is on.
     */
    public static void log(int level, String tag, String format, Object... args) {
        String message = "(25.1.0) [" + tag + "]: " + String.format(format, args);
        if (level >= 2) {
            Log.w("Firestore", message);
        } else {
            Log.d("Firestore", message);
        }
    }

    public static void log(int level, String tag, String format, Exception e) {
        log(level, tag, format, new Object[] {e});
    }
}
