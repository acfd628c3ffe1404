/*
 * Handles clicks in two dialogs about one chat message: a message options list and a delete
 * confirmation. With action 0, choice 0 loads the message into the fragment's input for editing.
 * Choice 1 opens the confirmation dialog, wired to a second listener with action 1. Any other
 * action deletes the message's document in the chats collection and reports success through
 * ContinuationDispatcher and failure through FailureHandler. Every click dismisses the dialog it
 * came from.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import app.binding.ChatBinding;
import app.model.ChatMessage;
import app.network.ContinuationDispatcher;
import listeners.SuccessListener;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.CollectionReference;

public final class MessageActionListener implements DialogInterface.OnClickListener {
    /**
     * 0 for the options list; any other value treats the click as a confirmed delete and ignores
     * which.
     */
    public final int action;

    public final ChatFragment fragment;

    public final ChatMessage message;

    public MessageActionListener(ChatFragment chatFragment, ChatMessage chatMessage, int action) {
        this.action = action;
        this.fragment = chatFragment;
        this.message = chatMessage;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int action = this.action;
        ChatMessage chatMessage = this.message;
        ChatFragment chatFragment = this.fragment;
        switch (action) {
            case 0:
                if (which == 0) {
                    chatFragment.getClass();
                    // editingMessageId holds the id of the message whose text is loaded for editing.
                    chatFragment.editingMessageId = chatMessage.id;
                    ChatBinding chatBinding = chatFragment.binding;
                    W4.h.c(chatBinding);
                    TextView messageInput = (EditText) chatBinding.messageInput;
                    String text = chatMessage.message;
                    messageInput.setText(text);
                    ChatBinding chatBinding2 = chatFragment.binding;
                    W4.h.c(chatBinding2);
                    // The caret goes after the last character: for the text "hello" the length is
                    // 5, so setSelection(5).
                    int length = text.length();
                    ((EditText) chatBinding2.messageInput).setSelection(length);
                    ChatBinding chatBinding3 = chatFragment.binding;
                    W4.h.c(chatBinding3);
                    ((EditText) chatBinding3.messageInput).setHint("Edit message...");
                    ChatBinding chatBinding4 = chatFragment.binding;
                    W4.h.c(chatBinding4);
                    ((TextView) chatBinding4.editIndicator).setVisibility(0);
                    ChatBinding chatBinding5 = chatFragment.binding;
                    W4.h.c(chatBinding5);
                    ((EditText) chatBinding5.messageInput).requestFocus();
                    // Focus is requested first so showSoftInput has a focused view; the keyboard
                    // is shown only when the InputMethodManager service is available.
                    InputMethodManager inputMethodManager = androidx.core.content.ContextCompat.getSystemService(chatFragment.requireContext(), InputMethodManager.class);
                    if (inputMethodManager != null) {
                        ChatBinding chatBinding6 = chatFragment.binding;
                        W4.h.c(chatBinding6);
                        inputMethodManager.showSoftInput((EditText) chatBinding6.messageInput, InputMethodManager.SHOW_IMPLICIT);
                    }
                    chatFragment.scrollToBottom();
                } else if (which == 1) {
                    chatFragment.getClass();
                    // Delete is wired to action 1, which lands in the default branch; Cancel gets
                    // DismissListener(0).
                    new AlertDialog.Builder(chatFragment.requireContext()).setTitle("Delete message").setMessage("Are you sure you want to delete this message?").setPositiveButton("Delete", new MessageActionListener(chatFragment, chatMessage, 1)).setNegativeButton("Cancel", new DismissListener(0)).show();
                }
                // Reached for every which value, so values other than 0 and 1 only close the
                // dialog.
                dialogInterface.dismiss();
                return;
            default:
                CollectionReference chats = chatFragment.getFirestore().a("chats");
                // The delete targets chats/{message id}; the dialog is dismissed right after the
                // task is started, without waiting for it.
                Task task = chats.n(chatMessage.id).b();
                ContinuationDispatcher onDeleted = new ContinuationDispatcher(12, chatFragment, chatMessage);
                task.addOnSuccessListener(new SuccessListener(onDeleted, 12)).addOnFailureListener(new FailureHandler(chatFragment, 6));
                dialogInterface.dismiss();
                return;
        }
    }
}
