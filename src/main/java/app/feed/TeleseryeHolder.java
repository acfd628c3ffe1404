/*
 * BaseHolder for a row with an avatar and five text views; all six fields stay null until the
 * creating code assigns them.
 */
package app.feed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class TeleseryeHolder extends BaseHolder {

    public ImageView avatar;
    public TextView bodyView;
    public TextView authorView;
    public TextView dateView;
    public TextView countView;
    public TextView titleView;

    public TeleseryeHolder(View view) {
        super(view);
    }
}
