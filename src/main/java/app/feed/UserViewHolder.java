package app.feed;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.widgets.GenericBinding;

public final class UserViewHolder extends RecyclerView.ViewHolder {
    public final GenericBinding binding;
    public final UserListAdapter adapter;

    /**
     * The binding's root must be a LinearLayout, or the cast fails.
     */
    public UserViewHolder(UserListAdapter adapter, GenericBinding binding) {
        super((LinearLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
