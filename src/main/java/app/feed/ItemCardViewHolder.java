/*
 * Card holder whose avatar and three text fields start null and are assigned after construction,
 * not by the constructor.
 */
package app.feed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ItemCardViewHolder extends BaseCardViewHolder {

    public ImageView avatar;
    public TextView nameText;
    public TextView descriptionText;
    public TextView countText;

    public ItemCardViewHolder(View view) {
        super(view);
    }
}
