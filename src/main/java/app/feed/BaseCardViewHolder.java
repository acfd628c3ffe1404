/*
 * Common holder supertype that ItemCardViewHolder and ListCardViewHolder extend; it adds nothing.
 */
package app.feed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseCardViewHolder extends RecyclerView.ViewHolder {

    public BaseCardViewHolder(View view) {
        super(view);
    }
}
