/*
 * Turns failed chat tasks into feedback on a ChatFragment, with kind choosing both the message and
 * which part of the fragment is reset. Kind 0 falls back to the empty state and kind 1 clears
 * loadingUsers. Kind 2 restores the send controls, and kind 3 clears loadingChats and stops the
 * refresh spinner. Kinds 4, 5 and every higher value only show a toast. Each branch first passes
 * the exception to W4.h.f and then checks attachment before touching the fragment.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Handles chat task failures, with kind choosing the message and the UI reset. Every branch acts
 * only when isAdded() is true and mHost is non-null. Otherwise the failure is dropped without any feedback.
 */
public final class FailureHandler implements OnFailureListener {
    /**
     * Chooses the branch in onFailure. Kind 6 and any unknown value both get the delete-failure
     * message.
     */
    public final int kind;
    public final ChatFragment fragment;

    public FailureHandler(ChatFragment chatFragment, int i) {
        this.kind = i;
        this.fragment = chatFragment;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        switch (this.kind) {
            case 0:
                W4.h.f(exc, "it");
                ChatFragment chatFragment = this.fragment;
                // Both conditions must hold before requireContext is called, because
                // requireContext throws on a fragment that has no host.
                if (chatFragment.isAdded() && chatFragment.mHost != null) {
                    // Duration 0 is Toast.LENGTH_SHORT, which every toast in this class uses.
                    Toast.makeText(chatFragment.requireContext(), "Unable to verify profile. Please try again.", 0).show();
                    // After the toast, the fragment shows its empty state instead of the chat
                    // content.
                    chatFragment.showEmptyState();
                    return;
                }
                return;
            case 1:
                W4.h.f(exc, "it");
                ChatFragment chatFragment2 = this.fragment;
                if (chatFragment2.isAdded() && chatFragment2.mHost != null) {
                    // This kind shows no message. It only clears loadingUsers.
                    chatFragment2.loadingUsers = false;
                    return;
                }
                return;
            case 2:
                W4.h.f(exc, "it");
                ChatFragment chatFragment3 = this.fragment;
                if (chatFragment3.isAdded() && chatFragment3.mHost != null) {
                    Toast.makeText(chatFragment3.requireContext(), "Unable to verify profile", 0).show();
                    app.binding.ChatBinding chatBinding = chatFragment3.binding;
                    // binding must be non-null here. The send button is re-enabled and made
                    // visible again, and the progress view is set to GONE.
                    W4.h.c(chatBinding);
                    chatBinding.sendButton.setEnabled(true);
                    app.binding.ChatBinding chatBinding2 = chatFragment3.binding;
                    W4.h.c(chatBinding2);
                    chatBinding2.sendButton.setVisibility(View.VISIBLE);
                    app.binding.ChatBinding chatBinding3 = chatFragment3.binding;
                    W4.h.c(chatBinding3);
                    chatBinding3.sendProgress.setVisibility(View.GONE);
                    return;
                }
                return;
            case 3:
                W4.h.f(exc, "error");
                ChatFragment chatFragment4 = this.fragment;
                if (chatFragment4.isAdded() && chatFragment4.mHost != null) {
                    Toast.makeText(chatFragment4.requireContext(), "Failed to load chat.", 0).show();
                    // The toast comes first, then loadingChats is cleared and the swipe-refresh
                    // spinner is stopped.
                    chatFragment4.loadingChats = false;
                    app.binding.ChatBinding chatBinding4 = chatFragment4.binding;
                    W4.h.c(chatBinding4);
                    chatBinding4.swipeRefresh.setRefreshing(false);
                    return;
                }
                return;
            case 4:
                W4.h.f(exc, "it");
                // Kinds 4 to 6 only show a toast. The fragment is read through its Fragment
                // supertype, which ChatFragment must extend.
                androidx.fragment.app.Fragment screenFragment = this.fragment;
                if (screenFragment.isAdded() && screenFragment.mHost != null) {
                    Toast.makeText(screenFragment.requireContext(), "Failed to update message", 0).show();
                    return;
                }
                return;
            case 5:
                W4.h.f(exc, "it");
                androidx.fragment.app.Fragment screenFragment2 = this.fragment;
                if (screenFragment2.isAdded() && screenFragment2.mHost != null) {
                    Toast.makeText(screenFragment2.requireContext(), "Failed to send message", 0).show();
                    return;
                }
                return;
            default:
                W4.h.f(exc, "it");
                androidx.fragment.app.Fragment screenFragment3 = this.fragment;
                if (screenFragment3.isAdded() && screenFragment3.mHost != null) {
                    Toast.makeText(screenFragment3.requireContext(), "Failed to delete message", 0).show();
                    return;
                }
                return;
        }
    }
}
