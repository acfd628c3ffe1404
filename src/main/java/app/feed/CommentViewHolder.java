/*
 * Holder for a comment row that keeps its binding and owning ThreadAdapter. The binding's root is
 * cast to ConstraintLayout, so any other root view type throws ClassCastException.
 */
package app.feed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.search.SearchBinding;

public final class CommentViewHolder extends RecyclerView.ViewHolder {
    public final SearchBinding binding;
    public final ThreadAdapter adapter;

    public CommentViewHolder(ThreadAdapter threadAdapter, SearchBinding searchBinding) {
        super((ConstraintLayout) searchBinding.root);
        this.adapter = threadAdapter;
        this.binding = searchBinding;
    }
}
