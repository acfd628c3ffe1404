/*
 * Callback for a row click, receiving the position and five of the row's views.
 */
package app.feed;

import android.widget.ImageView;
import android.widget.TextView;

public interface SecondaryClickListener {
    void onItemClick(int pos, ImageView imageView, TextView titleView, TextView authorView, TextView dateView, TextView countView);
}
