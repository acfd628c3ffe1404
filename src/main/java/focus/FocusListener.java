package focus;

import android.view.View;

import app.ui.ChatFragment;

/**
 * The chat input's focus listener (kind 2): when the input takes focus the keyboard opens, so the
 * list scrolls to the newest message.
 */
public final class FocusListener implements View.OnFocusChangeListener {
    public final ChatFragment fragment;
    public final int kind;

    public FocusListener(ChatFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            fragment.scrollToBottom();
        }
    }
}
