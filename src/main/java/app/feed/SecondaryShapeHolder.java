package app.feed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Type 2 row holder (a YouTube video card). VideoListAdapter fills the view fields right after
 * construction.
 */
public final class SecondaryShapeHolder extends SecondaryHolder {
    public ImageView imageView;
    public TextView titleView;
    public TextView authorView;
    public TextView dateView;
    public TextView countView;

    public SecondaryShapeHolder(View view) {
        super(view);
    }
}
