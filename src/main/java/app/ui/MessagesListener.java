/*
 * Receives live Firestore query snapshots for ChatFragment, with action choosing what a snapshot
 * means. Action 0 treats it as the active-user query and shows its document count. Any other value
 * treats it as the chat messages query, turns documents into ChatMessage objects and passes them
 * to the fragment. When some sender ids pass the c5.f_2.f0 check, the messages first go through
 * fetchUsers and reach the fragment via ContinuationDispatcher action 13; otherwise onNewMessages
 * receives them directly.
 */
package app.ui;

import android.widget.TextView;

import app.binding.ChatBinding;
import app.model.ChatMessage;
import app.network.ContinuationDispatcher;

import java.util.ArrayList;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.Timestamp;

import kotlin.collections.CollectionsKt;

public final class MessagesListener implements EventListener {
    public final int action;

    public final ChatFragment fragment;

    public MessagesListener(ChatFragment chatFragment, int action) {
        this.action = action;
        this.fragment = chatFragment;
    }

    @Override
    public final void onEvent(Object obj, FirebaseFirestoreException error) {
        int action = this.action;
        // The cast runs before the error check; a null value casts without error and is rejected
        // by the checks below.
        QuerySnapshot snapshot = (QuerySnapshot) obj;
        ChatFragment chatFragment = this.fragment;
        switch (action) {
            case 0:
                // Snapshots with an error, a null value, or after isAdded() or mHost no longer hold change
                // nothing.
                if (chatFragment.isAdded() && chatFragment.mHost != null && error == null && snapshot != null) {
                    // size() counts the documents in this snapshot, so the label shows the current
                    // result set, not a running total.
                    int size = snapshot.size();
                    ChatBinding chatBinding = chatFragment.binding;
                    W4.h.c(chatBinding);
                    ((TextView) chatBinding.activeCountText).setText(String.valueOf(size));
                }
                return;
            default:
                if (chatFragment.isAdded() && chatFragment.mHost != null && error == null && snapshot != null) {
                    ArrayList<DocumentSnapshot> documents = snapshot.getDocuments();
                    ArrayList<ChatMessage> messages = new ArrayList<>();
                    for (DocumentSnapshot document : documents) {
                        String text = document.f("message");
                        ChatMessage chatMessage;
                        // Documents whose message lookup is null are skipped, so messages can be
                        // shorter than documents.
                        if (text == null) {
                            chatMessage = null;
                        } else {
                            String uid = document.f("uid");
                            // uid, displayName and avatarUrl fall back to empty strings; the
                            // timestamp may stay null.
                            String senderId = uid == null ? "" : uid;
                            String displayName = document.f("displayName");
                            String senderName = displayName == null ? "" : displayName;
                            String avatarUrl = document.f("avatarUrl");
                            String senderAvatar = avatarUrl == null ? "" : avatarUrl;
                            Timestamp timestamp = document.getTimestamp("timestamp");
                            String messageId = document.getId();
                            W4.h.e(messageId, "getId(...)");
                            chatMessage = new ChatMessage(messageId, senderId, senderName, senderAvatar, text, timestamp, false);
                        }
                        if (chatMessage != null) {
                            messages.add(chatMessage);
                        }
                    }
                    // Because messages is a collection, this returns its size, so the 10 is not
                    // used here.
                    int capacity = CollectionsKt.collectionSizeOrDefault(messages, 10);
                    ArrayList senderIds = new ArrayList<>(capacity);
                    for (ChatMessage message : messages) {
                        senderIds.add(message.uid);
                    }
                    // Sender ids pass through distinct before filtering, so each is looked up at most
                    // once, as distinct removes repeats.
                    Iterable uniqueSenderIds = CollectionsKt.distinct(senderIds);
                    // Ids for which c5.f_2.f0 returns true are dropped; for senders [a, b, a],
                    // distinct gives [a, b], and both stay if f0 is false for each.
                    ArrayList nonBlankIds = new ArrayList<>();
                    for (Object senderId : uniqueSenderIds) {
                        if (!c5.f_2.f0((String) senderId)) {
                            nonBlankIds.add(senderId);
                        }
                    }
                    // With no ids left, which includes an empty snapshot, the messages are
                    // delivered at once and no lookup is made.
                    if (!nonBlankIds.isEmpty()) {
                        chatFragment.fetchUsers(nonBlankIds, new ContinuationDispatcher(13, messages, chatFragment));
                    } else {
                        chatFragment.onNewMessages(messages);
                    }
                }
                return;
        }
    }
}
