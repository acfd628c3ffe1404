package app.common;

import android.widget.TextView;

/**
 * The name VideoPlayer uses for the list text helpers; hands on to app.util.DisplayUtils.
 */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static String formatCount(int count) {
        return app.util.DisplayUtils.formatViewCount(count);
    }

    public static void applyTypeStyle(TextView label, String text) {
        app.util.DisplayUtils.styleLabel(label, text);
    }
}
