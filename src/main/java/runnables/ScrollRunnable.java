package runnables;

import app.ui.ChatFragment;

/**
 * Posted by ChatFragment.scrollToBottom (kind 7): after the pending layout pass, scrolls the
 * message list to its last row. count is the number of messages when it was posted.
 */
public final class ScrollRunnable implements Runnable {
    public final ChatFragment fragment;
    public final int count;
    public final int kind;

    public ScrollRunnable(ChatFragment fragment, int count, int kind) {
        this.fragment = fragment;
        this.count = count;
        this.kind = kind;
    }

    // The view may be gone by the time this runs.
    @Override
    public void run() {
        if (fragment.binding != null) {
            fragment.binding.messagesList.scrollToPosition(count - 1);
        }
    }
}
