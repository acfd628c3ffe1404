/*
 * Sends the chat message when the keyboard's send action fires and reports it as handled.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final ChatFragment fragment;

    public EditorActionListener(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Any other action returns false, so the text view's default handling still applies.
        boolean handled = false;
        // 4 is the IME "send" action.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            this.fragment.sendMessage();
            handled = true;
        }
        return handled;
    }
}
