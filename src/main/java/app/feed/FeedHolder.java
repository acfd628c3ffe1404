/*
 * Shared RecyclerView holder base for the item and loading rows of one list.
 */
package app.feed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class FeedHolder extends RecyclerView.ViewHolder {
    public FeedHolder(View view) {
        super(view);
    }
}
