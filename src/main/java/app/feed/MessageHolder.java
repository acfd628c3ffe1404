/*
 * Pairs a chat message row's binding with its ThreadAdapter; the binding's root must be a
 * ConstraintLayout, which becomes the holder's item view.
 */
package app.feed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import widget.MessageBinding;

public final class MessageHolder extends RecyclerView.ViewHolder {

    public final ThreadAdapter adapter;
    public final MessageBinding binding;

    public MessageHolder(ThreadAdapter adapter, MessageBinding binding) {
        super((ConstraintLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
