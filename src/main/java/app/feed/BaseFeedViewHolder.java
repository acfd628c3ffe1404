/*
 * Shared holder supertype for EmptyFeedViewHolder and ProfileViewHolder; it only passes the view
 * on.
 */
package app.feed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseFeedViewHolder extends RecyclerView.ViewHolder {

    public BaseFeedViewHolder(View view) {
        super(view);
    }
}
