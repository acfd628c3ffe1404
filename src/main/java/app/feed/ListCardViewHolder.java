/*
 * Card holder that adds nothing to BaseCardViewHolder but its own type.
 */
package app.feed;

import android.view.View;

public final class ListCardViewHolder extends BaseCardViewHolder {

    public ListCardViewHolder(View view) {
        super(view);
    }
}
