/*
 * Consumes a QuerySnapshot page for one of three paged lists, chosen by branch. Branch 0 fills the
 * active-users list of an ActiveUsersListActivity, and the default branch fills the comments list
 * of a PostDetailActivity. Each of these builds items with missing strings as "", replaces or
 * appends to the adapter according to reset, keeps the last document as the paging cursor, sets
 * endReached on a short page and clears the loading flag last. Branch 1 turns chat documents into
 * ChatMessage items for a ChatFragment and passes them on, looking up the senders first when there
 * are any.
 */
package app.ui;

import com.prirotec.libangan.ActiveUsersListActivity;
import com.prirotec.libangan.PostDetailActivity;

import app.feed.ActiveUserListItem;
import app.feed.ThreadAdapter;
import app.feed.UserListAdapter;
import app.callbacks.ActiveSendersCallback;
import app.model.ChatMessage;
import app.model.SocialComment;

import java.util.ArrayList;
import java.util.Iterator;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.Timestamp;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ResultLoadCallback implements Function1 {
    // Selects which page loader invoke runs.
    public final int branch;
    /**
     * An ActiveUsersListActivity for branch 0, a ChatFragment for branch 1 and a
     * PostDetailActivity otherwise; a mismatch fails with ClassCastException.
     */
    public final Object activity;
    // True when the list is replaced instead of appended to.
    public final boolean reset;

    public ResultLoadCallback(int branch, Object activity, boolean reset) {
        this.branch = branch;
        this.activity = activity;
        this.reset = reset;
    }

    @Override
    public final Object invoke(Object result) {
        Unit unit = Unit.INSTANCE;
        boolean z = reset;
        Object obj = activity;
        switch (branch) {
            case 0:
                QuerySnapshot snapshot = (QuerySnapshot) result;
                int i = ActiveUsersListActivity.INITIAL_PAGE_INDEX;
                ArrayList<DocumentSnapshot> mapResults = snapshot.getDocuments();
                ArrayList users = new ArrayList<>();
                // One ActiveUserListItem per document, in query order, with absent name, image,
                // country and describe fields set to "".
                for (DocumentSnapshot doc : mapResults) {
                    String id = doc.getId();
                    W4.h.e(id, "getId(...)");
                    String u = doc.f("displayName");
                    if (u == null) u = "";
                    String str = doc.f("imageUrl");
                    if (str == null) str = "";
                    String str2 = doc.f("country");
                    if (str2 == null) str2 = "";
                    String str3 = doc.f("describe");
                    if (str3 == null) str3 = "";
                    users.add(new ActiveUserListItem(id, u, str, str2, str3));
                }

                ArrayList<DocumentSnapshot> docs = snapshot.getDocuments();
                ActiveUsersListActivity usersActivity = (ActiveUsersListActivity) obj;
                // A reset clears and refills the list with a full refresh. An append notifies only
                // the new range, e.g. 20 shown plus 50 new gives notifyItemRangeInserted(20, 50).
                // A null adapter skips the list update, but the cursor and flags below are still
                // updated.
                if (z) {
                    UserListAdapter adapter = usersActivity.adapter;
                    if (adapter != null) {
                        ArrayList<ActiveUserListItem> items = adapter.items;
                        items.clear();
                        items.addAll(users);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    UserListAdapter adapter = usersActivity.adapter;
                    if (adapter != null && !users.isEmpty()) {
                        int start = adapter.items.size();
                        adapter.items.addAll(users);
                        adapter.notifyItemRangeInserted(start, users.size());
                    }
                }

                // lastDocument keeps its previous value when lastOrNull yields null.
                DocumentSnapshot lastResult = CollectionsKt.lastOrNull(docs);
                if (lastResult != null) {
                    usersActivity.lastDocument = lastResult;
                }

                // A page with fewer than 50 users marks the end, e.g. 37 users or an empty page.
                // Exactly 50 leaves endReached false, so another load may follow.
                if ((long) users.size() < 50L) {
                    usersActivity.endReached = true;
                }

                // Cleared only after the list, cursor and end flag are updated.
                usersActivity.loading = false;
                return unit;
            case 1:
                QuerySnapshot query = (QuerySnapshot) result;
                ChatFragment chatLayout = (ChatFragment) obj;
                // The whole page is ignored unless isAdded() is true and the binding exists.
                if (chatLayout.isAdded() && chatLayout.binding != null) {
                    ArrayList<DocumentSnapshot> comments = query.getDocuments();
                    ArrayList list = new ArrayList<>();
                    for (DocumentSnapshot messageDoc : comments) {
                        // Documents without a message are dropped; the other missing strings
                        // become "", and each item gets false as its last argument.
                        String str4 = messageDoc.f("message");
                        ChatMessage chat;
                        if (str4 == null) {
                            chat = null;
                        } else {
                            String senderUid = messageDoc.f("uid");
                            if (senderUid == null) senderUid = "";
                            String senderName = messageDoc.f("displayName");
                            if (senderName == null) senderName = "";
                            String senderAvatar = messageDoc.f("avatarUrl");
                            if (senderAvatar == null) senderAvatar = "";
                            Timestamp timestamp = messageDoc.getTimestamp("timestamp");
                            String messageId = messageDoc.getId();
                            W4.h.e(messageId, "getId(...)");
                            chat = new ChatMessage(messageId, senderUid, senderName, senderAvatar, str4, timestamp, false);
                        }
                        if (chat != null) {
                            list.add(chat);
                        }
                    }
                    // Sender uids are gathered in message order, then deduplicated by distinct and
                    // filtered by c5.f_2.f0, e.g. senders [a, b, a] give [a, b].
                    ArrayList<String> uids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                    Iterator<ChatMessage> iterator = list.iterator();
                    while (iterator.hasNext()) {
                        uids.add(iterator.next().uid);
                    }
                    ArrayList filtered = new ArrayList<>();
                    for (String uid : CollectionsKt.distinct(uids)) {
                        if (!c5.f_2.f0(uid)) {
                            filtered.add(uid);
                        }
                    }
                    // When no sender uid passes the filter, the messages go straight to
                    // onChatsLoaded. Otherwise they are handed to fetchUsers inside a
                    // ActiveSendersCallback.
                    if (!filtered.isEmpty()) {
                        // The messages, the reset flag and the snapshot travel inside the callback
                        // together with the fragment, so they remain available after the user
                        // lookup.
                        chatLayout.fetchUsers(filtered, new ActiveSendersCallback(list, chatLayout, z, query));
                    } else {
                        chatLayout.onChatsLoaded(list, z, query);
                    }
                }
                return unit;
            default:
                QuerySnapshot layoutQuery = (QuerySnapshot) result;
                int i3 = PostDetailActivity.REQUEST_CODE;
                ArrayList<DocumentSnapshot> tms = layoutQuery.getDocuments();
                // Presized to the document count, with one SocialComment per document and missing
                // strings set to "".
                ArrayList commentItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(tms, 10));
                for (DocumentSnapshot it : tms) {
                    String d = it.getId();
                    W4.h.e(d, "getId(...)");
                    String u2 = it.f("uid");
                    if (u2 == null) u2 = "";
                    String displayName = it.f("displayName");
                    if (displayName == null) displayName = "";
                    String str6 = it.f("avatarUrl");
                    if (str6 == null) str6 = "";
                    String fText = it.f("text");
                    if (fText == null) fText = "";
                    Timestamp createdAt = it.getTimestamp("createdAt");
                    commentItems.add(new SocialComment(d, u2, displayName, str6, fText, createdAt));
                }

                ArrayList queryDocs = layoutQuery.getDocuments();
                PostDetailActivity postActivity = (PostDetailActivity) obj;
                // Unlike branch 0, a null commentsAdapter is not skipped here: W4.h.l is called
                // and a null is thrown.
                if (z) {
                    ThreadAdapter adapter = postActivity.commentsAdapter;
                    if (adapter == null) {
                        W4.h.l("commentsAdapter");
                        throw null;
                    }
                    adapter.items.clear();
                    adapter.items.addAll(commentItems);
                    adapter.notifyDataSetChanged();
                } else {
                    ThreadAdapter adapter = postActivity.commentsAdapter;
                    if (adapter == null) {
                        W4.h.l("commentsAdapter");
                        throw null;
                    }
                    // An empty page appends nothing and sends no notification; otherwise, e.g. 10
                    // shown plus 5 new gives notifyItemRangeInserted(10, 5).
                    if (!commentItems.isEmpty()) {
                        int size = adapter.items.size();
                        adapter.items.addAll(commentItems);
                        adapter.notifyItemRangeInserted(size, commentItems.size());
                    }
                }

                // As in branch 0, an empty page keeps the previous cursor, so the next query
                // starts from the same place.
                DocumentSnapshot lastDoc = (DocumentSnapshot) CollectionsKt.lastOrNull(queryDocs);
                if (lastDoc != null) {
                    postActivity.lastDocument = lastDoc;
                }
                // Comment pages end below 5 items, e.g. 4 comments set endReached, while exactly 5
                // leave it false.
                if ((long)(commentItems.size()) < 5L) {
                    postActivity.endReached = true;
                }
                postActivity.isLoading = false;
                return unit;
        }
    }

    /**
     * Shortcut for branch 0, the active-users loader, setting the same three fields as the main
     * constructor.
     */
    public ResultLoadCallback(boolean reset, ActiveUsersListActivity activity) {
        this.branch = 0;
        this.reset = reset;
        this.activity = activity;
    }
}
