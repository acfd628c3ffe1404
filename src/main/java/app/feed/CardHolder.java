/*
 * Pairs a card row's binding with its UserListAdapter; the binding's root must be a CardView,
 * which becomes the holder's item view.
 */
package app.feed;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.search.SearchBinding;

public final class CardHolder extends RecyclerView.ViewHolder {

    public final UserListAdapter adapter;
    public final SearchBinding binding;

    public CardHolder(UserListAdapter adapter, SearchBinding binding) {
        super((CardView) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
