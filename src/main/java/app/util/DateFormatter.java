package app.util;

import com.google.firebase.Timestamp;

/**
 * The publish-date text handed to the player screens with a tapped video.
 */
public final class DateFormatter {
    private DateFormatter() {
    }

    public static String format(Timestamp publishedAt) {
        return DisplayUtils.formatYoutubeDate(publishedAt);
    }
}
