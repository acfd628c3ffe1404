/*
 * Callback for an item row click, given its position and the row's views.
 */
package app.feed;

import android.widget.ImageView;
import android.widget.TextView;

public interface ItemClickListener {
    void onItemClick(int pos, ImageView imageView, TextView title, TextView subtitle, TextView info, TextView extra);
}
