/*
 * Holder with public, mutable title, author, date, count and image view fields for callers to
 * fill; the constructor only passes the view to ShapeBaseHolder.
 */
package app.feed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ShapeViewHolder extends ShapeBaseHolder {
    public TextView titleView;
    public TextView authorView;
    public TextView dateView;
    public TextView countView;
    public ImageView imageView;

    public ShapeViewHolder(View view) {
        super(view);
    }
}
