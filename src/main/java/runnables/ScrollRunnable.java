package runnables;

import app.ui.ChatFragment;

/** Kind 7: posted by ChatFragment.scrollToBottom, shows the last of count messages. */
public final class ScrollRunnable implements Runnable {
    public final ChatFragment fragment;
    public final int count;
    public final int kind;

    public ScrollRunnable(ChatFragment fragment, int count, int kind) {
        this.fragment = fragment;
        this.count = count;
        this.kind = kind;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.fragment.binding.messagesList.scrollToPosition(this.count - 1);
    }
}
