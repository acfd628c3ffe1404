/*
 * Feed holder that keeps only its root view and binds no fields.
 */
package app.feed;

import android.view.View;

public final class EmptyFeedViewHolder extends BaseFeedViewHolder {

    public EmptyFeedViewHolder(View view) {
        super(view);
    }
}
