package app.feed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class CommentHolder extends BaseHolder {

    /**
     * These fields start null; whoever creates the holder must assign them before binding.
     */
    public ImageView avatar;
    public TextView bodyView;
    public TextView authorView;
    public TextView dateView;
    public TextView countView;
    public TextView titleView;

    public CommentHolder(View view) {
        super(view);
    }
}
