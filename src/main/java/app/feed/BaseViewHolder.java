/*
 * Abstract base for RecyclerView holders in this package; it only passes the item view to
 * RecyclerView.ViewHolder.
 */
package app.feed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View view) {
        super(view);
    }
}
