/*
 * Dispatches Firestore results and item taps for ChatFragment through one Function1, where action
 * picks the branch and every branch returns Unit. The profile-document branch (the default)
 * reveals the chat UI. It also starts a one-shot active-user load whose success comes back into
 * branch 0, registers a live listener on active users, and reloads chats. Other branches handle a
 * sent message, an edited message document, and taps on a message or an active user, which open a
 * profile. Branches share the fragment's pageCursor, loadingUsers, userRegistration, binding and
 * adapters, and the four result branches re-check isAdded() and mHost before touching them.
 */
package app.ui;

import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.ChatBinding;
import app.feed.ActiveUser;
import app.feed.ThreadAdapter;
import app.feed.UserListAdapter;
import app.model.ChatMessage;
import app.nav.ProfileIntents;
import listeners.SuccessListener;

import com.google.android.gms.tasks.Task;
import com.prirotec.libangan.UserHomeActivity;

import java.util.ArrayList;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.Timestamp;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ChatHandler implements Function1 {
    /**
     * Chooses the branch in invoke: 0 users page, 1 message tap, 2 sent message, 3 edited message,
     * 4 active-user tap, any other value the profile document.
     */
    public final int action;

    public final ChatFragment fragment;

    public ChatHandler(ChatFragment chatFragment, int action) {
        this.action = action;
        this.fragment = chatFragment;
    }

    /**
     * obj is cast to a different type in each branch, so the action must match what the caller
     * passes; a mismatch throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        ChatFragment chatFragment = this.fragment;
        Unit unit = Unit.INSTANCE;
        switch (this.action) {
            case 0:
                QuerySnapshot usersSnapshot = (QuerySnapshot) obj;
                // Results that arrive after isAdded() or mHost no longer hold are dropped before binding or
                // adapters are touched.
                if (chatFragment.isAdded() && chatFragment.mHost != null) {
                    // Each user document becomes one ActiveUser keyed by its document id; a null
                    // display name or image lookup becomes an empty string, so the adapter gets no
                    // null fields.
                    ArrayList<DocumentSnapshot> userDocuments = usersSnapshot.getDocuments();
                    ArrayList<ActiveUser> activeUsers = new ArrayList<>();
                    for (DocumentSnapshot userDocument : userDocuments) {
                        String userId = userDocument.getId();
                        W4.h.e(userId, "getId(...)");
                        String displayName = userDocument.f("displayName");
                        if (displayName == null) {
                            displayName = "";
                        }
                        String imageUrl = userDocument.f("imageUrl");
                        if (imageUrl == null) {
                            imageUrl = "";
                        }
                        activeUsers.add(new ActiveUser(userId, displayName, imageUrl));
                    }
                    // The adapter's list is replaced, not appended, so it shows only this result;
                    // a null adapter skips display, but the cursor and loadingUsers below are
                    // still updated.
                    UserListAdapter userListAdapter = chatFragment.userAdapter;
                    if (userListAdapter != null) {
                        ArrayList items = userListAdapter.items;
                        items.clear();
                        items.addAll(activeUsers);
                        userListAdapter.notifyDataSetChanged();
                    }
                    // When lastOrNull yields null, the previous pageCursor is kept.
                    DocumentSnapshot lastDocument = CollectionsKt.lastOrNull(usersSnapshot.getDocuments());
                    if (lastDocument != null) {
                        chatFragment.pageCursor = lastDocument;
                    }
                    // Clearing loadingUsers lets the next profile check start a new user load.
                    chatFragment.loadingUsers = false;
                }
                return unit;
            case 1:
                ChatMessage chatMessage = (ChatMessage) obj;
                W4.h.f(chatMessage, "message");
                String messageUid = chatMessage.uid;
                // A profile opens only when c5.f_2.f0 returns false for the sender uid; otherwise
                // a short toast shows. Branch 4 applies the same rule to an active user.
                if (!c5.f_2.f0(messageUid)) {
                    int initMarker = UserHomeActivity.STATIC_INIT;
                    chatFragment.P(ProfileIntents.profileIntent(chatFragment.requireContext(), messageUid), null);
                } else {
                    Toast.makeText(chatFragment.requireContext(), "User profile not available.", 0).show();
                }
                return unit;
            case 2:
                DocumentReference sentReference = (DocumentReference) obj;
                if (chatFragment.isAdded() && chatFragment.mHost != null) {
                    ChatBinding chatBinding = chatFragment.binding;
                    W4.h.c(chatBinding);
                    // The typed text is cleared and the keyboard hidden through the input's window
                    // token before chats reload.
                    Editable text = ((EditText) chatBinding.messageInput).getText();
                    if (text != null) {
                        text.clear();
                    }
                    ChatBinding chatBinding2 = chatFragment.binding;
                    W4.h.c(chatBinding2);
                    View messageInput = (EditText) chatBinding2.messageInput;
                    InputMethodManager inputMethodManager = androidx.core.content.ContextCompat.getSystemService(chatFragment.requireContext(), InputMethodManager.class);
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(messageInput.getWindowToken(), 0);
                    }
                    // Reload with true also runs after an edit is pushed back elsewhere; it is not
                    // gated by loadingUsers.
                    chatFragment.loadChats(true);
                }
                return unit;
            case 3:
                DocumentSnapshot editedDocument = (DocumentSnapshot) obj;
                if (chatFragment.isAdded() && chatFragment.mHost != null) {
                    // A document whose message lookup is null is ignored entirely: no update, no
                    // input clear and no toast.
                    String editedText = editedDocument.f("message");
                    if (editedText != null) {
                        // Missing uid, displayName or avatarUrl become empty strings; the
                        // timestamp may stay null and is passed on as is.
                        String senderId = editedDocument.f("uid");
                        if (senderId == null) {
                            senderId = "";
                        }
                        String senderName = editedDocument.f("displayName");
                        if (senderName == null) {
                            senderName = "";
                        }
                        String senderAvatar = editedDocument.f("avatarUrl");
                        if (senderAvatar == null) {
                            senderAvatar = "";
                        }
                        Timestamp timestamp = editedDocument.getTimestamp("timestamp");
                        // When c5.f_2.f0 is false for the sender, the edit goes to fetchUsers for
                        // that one id with an ActiveUserUpdate carrying every field; otherwise a
                        // ChatMessage is built here with false as its last argument and upserted
                        // directly.
                        if (!c5.f_2.f0(senderId)) {
                            chatFragment.fetchUsers(CollectionsKt.listOf(senderId), new ActiveUserUpdate(editedDocument, senderId, senderName, senderAvatar, editedText, timestamp, chatFragment));
                        } else {
                            String messageId = editedDocument.getId();
                            W4.h.e(messageId, "getId(...)");
                            ChatMessage updatedMessage = new ChatMessage(messageId, senderId, senderName, senderAvatar, editedText, timestamp, false);
                            ThreadAdapter threadAdapter = chatFragment.messageAdapter;
                            if (threadAdapter != null) {
                                threadAdapter.upsert(updatedMessage);
                            }
                        }
                        // Runs in both branches once the upsert or the fetchUsers call has been
                        // issued.
                        chatFragment.clearInput();
                        Toast.makeText(chatFragment.requireContext(), "Message updated", 0).show();
                    }
                }
                return unit;
            case 4:
                ActiveUser activeUser = (ActiveUser) obj;
                W4.h.f(activeUser, "user");
                String activeUserId = activeUser.uid;
                if (!c5.f_2.f0(activeUserId)) {
                    int initMarker2 = UserHomeActivity.STATIC_INIT;
                    chatFragment.P(ProfileIntents.profileIntent(chatFragment.requireContext(), activeUserId), null);
                } else {
                    Toast.makeText(chatFragment.requireContext(), "User profile not available.", 0).show();
                }
                return unit;
            default:
                DocumentSnapshot profileDocument = (DocumentSnapshot) obj;
                if (chatFragment.isAdded() && chatFragment.mHost != null) {
                    // An existing profile document unhides the chat UI; a missing one leaves the
                    // UI as it is and calls showEmptyState.
                    if (profileDocument.exists()) {
                        // emptyLayout goes to GONE (8), while swipeRefresh, recyclerView and
                        // cardView go to VISIBLE (0) and pull-to-refresh is enabled.
                        ChatBinding chatBinding3 = chatFragment.binding;
                        W4.h.c(chatBinding3);
                        ((LinearLayout) chatBinding3.emptyLayout).setVisibility(8);
                        ChatBinding chatBinding4 = chatFragment.binding;
                        W4.h.c(chatBinding4);
                        ((SwipeRefreshLayout) chatBinding4.swipeRefresh).setVisibility(0);
                        ChatBinding chatBinding5 = chatFragment.binding;
                        W4.h.c(chatBinding5);
                        ((RecyclerView) chatBinding5.recyclerView).setVisibility(0);
                        ChatBinding chatBinding6 = chatFragment.binding;
                        W4.h.c(chatBinding6);
                        ((CardView) chatBinding6.cardView).setVisibility(0);
                        ChatBinding chatBinding7 = chatFragment.binding;
                        W4.h.c(chatBinding7);
                        ((SwipeRefreshLayout) chatBinding7.swipeRefresh).setEnabled(true);
                        // loadingUsers stays true until case 0 clears it, so repeat calls before then
                        // skip the one-shot user load.
                        if (!chatFragment.loadingUsers) {
                            // pageCursor is reset before the query is built, so cursor below reads
                            // null and the plain query is used.
                            chatFragment.pageCursor = null;
                            chatFragment.loadingUsers = true;
                            // Built on the users collection with the isActive filter and 50L; the
                            // live listener below uses the same filter.
                            Query query = chatFragment.getFirestore().a("users").j(Boolean.TRUE, "isActive").d(50L);
                            DocumentSnapshot cursor = chatFragment.pageCursor;
                            Task task = (cursor != null ? query.g(cursor) : query).c(1);
                            // Success is routed into branch 0 of a new handler, which fills the
                            // user adapter and clears loadingUsers; failures go to FailureHandler
                            // action 1.
                            ChatHandler chatHandler = new ChatHandler(chatFragment, 0);
                            task.addOnSuccessListener(new SuccessListener(chatHandler, 7)).addOnFailureListener(new FailureHandler(chatFragment, 1));
                        }
                        // The old registration gets remove() and is dropped before a new one is stored,
                        // so userRegistration holds at most one.
                        ListenerRegistration registration = chatFragment.userRegistration;
                        if (registration != null) {
                            registration.remove();
                        }
                        chatFragment.userRegistration = null;
                        // The live registration passes each snapshot to MessagesListener action 0,
                        // which writes the snapshot size into activeCountText.
                        chatFragment.userRegistration = chatFragment.getFirestore().a("users").j(Boolean.TRUE, "isActive").a(new MessagesListener(chatFragment, 0));
                        // Chats reload with true every time an existing profile is seen, even when
                        // the user load above was skipped.
                        chatFragment.loadChats(true);
                    } else {
                        chatFragment.showEmptyState();
                    }
                }
                return unit;
        }
    }
}
