/*
 * Placeholder holder that adds nothing beyond passing its view to BaseViewHolder.
 */
package app.feed;

import android.view.View;

public final class EmptyViewHolder extends BaseViewHolder {
    public EmptyViewHolder(View view) {
        super(view);
    }
}
