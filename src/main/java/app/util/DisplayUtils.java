package app.util;

import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.Timestamp;

import java.util.Arrays;

/**
 * Text the video lists show: view counts, publish dates and the type/channel label.
 */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    // Below 1000 the plain number; above it one decimal and a suffix, e.g. 1234 → "1.2k",
    // 3400000 → "3.4M" (the same rule ClickDispatcher applies when a row is tapped).
    public static String formatViewCount(int count) {
        if (count < 1000) {
            return "" + count;
        }
        int exponent = (int) (Math.log(count) / Math.log(1000.0));
        return String.format("%.1f%c", Arrays.copyOf(new Object[]{count / Math.pow(1000.0, exponent),
                "kMGTPE".charAt(exponent - 1)}, 2));
    }

    // How long ago the video was published, e.g. "3 days ago".
    public static String formatYoutubeDate(Timestamp publishedAt) {
        return DateUtils.getRelativeTimeSpanString(publishedAt.toDate().getTime(), System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS).toString();
    }

    // A label with no text takes no room in the row.
    public static void styleLabel(TextView label, String text) {
        label.setVisibility(text == null || text.trim().isEmpty() ? View.GONE : View.VISIBLE);
    }
}
