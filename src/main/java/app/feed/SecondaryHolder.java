/*
 * Common base for the type-2 adapter's item and footer holders, so one cast covers both.
 */
package app.feed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SecondaryHolder extends RecyclerView.ViewHolder {
    public SecondaryHolder(View view) {
        super(view);
    }
}
