package app.counts;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Opens the video at a list position, given the row's views for the shared-element transition.
 */
public interface CountBinder {
    void bindCounts(int position, ImageView imageView, TextView description, TextView channel, TextView publishedAt);
}
