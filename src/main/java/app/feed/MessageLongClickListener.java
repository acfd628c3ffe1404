/*
 * ThreadAdapter builds one of these on every chat bind, and a long press forwards the message and
 * the row's root view to the adapter's listener.
 */
package app.feed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import action.LongClickCallback;

import app.model.ChatMessage;

/** Hands a long-pressed message to the adapter's callback, only for the user's own messages. */
public final class MessageLongClickListener implements View.OnLongClickListener {

    public final boolean isOwnMessage;
    public final ThreadAdapter adapter;
    public final ChatMessage message;
    public final MessageHolder holder;

    public MessageLongClickListener(
            boolean isOwnMessage, ThreadAdapter threadAdapter, ChatMessage chatMessage, MessageHolder messageHolder) {
        this.isOwnMessage = isOwnMessage;
        this.adapter = threadAdapter;
        this.message = chatMessage;
        this.holder = messageHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        LongClickCallback callback;
        boolean own = this.isOwnMessage;
        // The return value follows ownership: another user's message returns false so the press
        // passes on, while an own message returns true even when the adapter's listener is null
        // and nothing is invoked; the listener is read at press time, not at bind time.
        boolean handled = own;
        if (own && (callback = (LongClickCallback) this.adapter.listener) != null) {
            ChatMessage chatMessage = this.message;
            ConstraintLayout constraintLayout = (ConstraintLayout) this.holder.binding.root;
            callback.invoke(chatMessage, constraintLayout);
            handled = true;
        }
        return handled;
    }
}
