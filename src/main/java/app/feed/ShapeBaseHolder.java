package app.feed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder base for type 3 rows and their footer; binding casts every holder to it.
 */
public abstract class ShapeBaseHolder extends RecyclerView.ViewHolder {
    public ShapeBaseHolder(View view) {
        super(view);
    }
}
