/*
 * One-method callback that fills an image view and three text views for an int.
 */
package app.feed;

import android.widget.ImageView;
import android.widget.TextView;

public interface CountUpdater {
    void bindCounts(int i, ImageView imageView, TextView textView, TextView textView2, TextView textView3);
}
