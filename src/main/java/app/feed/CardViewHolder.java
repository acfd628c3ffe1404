/*
 * Holder with public, mutable title, author, date and image view fields; the constructor assigns
 * none of them, so the code that creates it must fill them in.
 */
package app.feed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class CardViewHolder extends BaseViewHolder {
    public TextView titleView;
    public TextView authorView;
    public TextView dateView;
    public ImageView imageView;

    public CardViewHolder(View view) {
        super(view);
    }
}
