package app.feed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.search.SearchBinding;

public final class OwnerViewHolder extends RecyclerView.ViewHolder {
    public final SearchBinding binding;
    public final ThreadAdapter owner;

    public OwnerViewHolder(ThreadAdapter threadAdapter, SearchBinding searchBinding) {
        // The binding root must be a ConstraintLayout, or the cast throws before the holder
        // exists.
        super((ConstraintLayout) searchBinding.root);
        this.owner = threadAdapter;
        this.binding = searchBinding;
    }
}
