/*
 * Row holder for UserListAdapter type 0, keeping the binding and the owning adapter for click
 * handlers.
 */
package app.feed;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ActiveUserItemBinding;

public final class UserViewHolder extends RecyclerView.ViewHolder {
    public final ActiveUserItemBinding binding;
    public final UserListAdapter adapter;

    public UserViewHolder(UserListAdapter adapter, ActiveUserItemBinding binding) {
        // The binding root is cast to LinearLayout, matching the type-0 root cast in
        // UserListAdapter.
        super((LinearLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
