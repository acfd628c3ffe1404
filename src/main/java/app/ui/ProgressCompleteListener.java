/*
 * Completion listener that restores the chat send controls when a task finishes, whether it
 * succeeded or failed. It enables the send button, makes it visible and hides the progress
 * indicator. Both kinds run exactly the same steps, so the kind only matters to the code that
 * picks it. ActionFunction attaches kind 1 to the chat write.
 */
package app.ui;

import android.widget.ImageView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.binding.ChatBinding;
import W4.Intrinsics;

public final class ProgressCompleteListener<T> implements OnCompleteListener<T> {
    public final int kind;
    public final ChatFragment fragment;

    public ProgressCompleteListener(ChatFragment chatFragment, int kind) {
        this.kind = kind;
        this.fragment = chatFragment;
    }

    @Override
    public final void onComplete(Task task) {
        int kind = this.kind;
        ChatFragment chatFragment = this.fragment;
        switch (kind) {
            case 0:
                Intrinsics.f(task, "it");
                // The task can finish at any later time, so the views are touched only while
                // chatFragment.isAdded() holds and chatFragment.mHost is non-null. Otherwise nothing
                // changes.
                if (chatFragment.isAdded() && chatFragment.mHost != null) {
                    // The binding is read again before each of the three view changes, and each
                    // read is passed to Intrinsics.c before it is used.
                    ChatBinding buttonBinding = chatFragment.binding;
                    Intrinsics.c(buttonBinding);
                    ((ImageView) buttonBinding.sendButton).setEnabled(true);
                    ChatBinding visibilityBinding = chatFragment.binding;
                    Intrinsics.c(visibilityBinding);
                    ((ImageView) visibilityBinding.sendButton).setVisibility(0);
                    ChatBinding progressBinding = chatFragment.binding;
                    Intrinsics.c(progressBinding);
                    ((CircularProgressIndicator) progressBinding.sendProgress).setVisibility(8);
                    // Visibility 0 and 8 are View.VISIBLE and View.GONE, so the button returns and
                    // the spinner takes up no space.
                    return;
                }
                return;
            default:
                // This branch repeats kind 0, including the check that the fragment is still added
                // and hosted.
                Intrinsics.f(task, "it");
                if (chatFragment.isAdded() && chatFragment.mHost != null) {
                    ChatBinding buttonBinding = chatFragment.binding;
                    Intrinsics.c(buttonBinding);
                    ((ImageView) buttonBinding.sendButton).setEnabled(true);
                    ChatBinding visibilityBinding = chatFragment.binding;
                    Intrinsics.c(visibilityBinding);
                    ((ImageView) visibilityBinding.sendButton).setVisibility(0);
                    ChatBinding progressBinding = chatFragment.binding;
                    Intrinsics.c(progressBinding);
                    ((CircularProgressIndicator) progressBinding.sendProgress).setVisibility(8);
                    return;
                }
                return;
        }
    }
}
