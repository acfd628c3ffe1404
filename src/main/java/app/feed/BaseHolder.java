package app.feed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Common supertype for PlaceholderHolder and TeleseryeHolder; it adds no state of its own.
 */
public abstract class BaseHolder extends RecyclerView.ViewHolder {


    public BaseHolder(View view) {
        super(view);
    }
}
