package focus;

import android.view.View;

import app.ui.ChatFragment;

/** Kind 2: when the chat input gains focus the list scrolls to the newest message. */
public final class FocusListener implements View.OnFocusChangeListener {
    public final ChatFragment fragment;
    public final int kind;

    public FocusListener(ChatFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            this.fragment.scrollToBottom();
        }
    }
}
