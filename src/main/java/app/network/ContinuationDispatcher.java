/*
 * Runs one of seventeen callbacks chosen by dispatchId, with target and argument holding values
 * captured at construction and the invoke parameter carrying the value supplied at call time. Ids
 * 1 to 8 write through a SQLiteConnection, either DAO inserts of WorkManager model rows or UPDATE
 * statements on workspec by id. Ids 0, 9 and 10 cancel, unpost or unlock; 11 to 14 and the default
 * refresh chat, comment and post screens; 15 stores a profile's banned flag in ProfileSync. Case 5
 * returns its changed-row count and every other branch returns Unit.INSTANCE.
 */
package app.network;

import android.widget.Toast;

import com.prirotec.libangan.PostDetailActivity;
import com.prirotec.libangan.UserHomeFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import app.feed.FeedAdapter;
import app.feed.ThreadAdapter;
import com.google.firebase.auth.FirebaseUser;
import kotlin.jvm.functions.Function1;
import channels.ChannelProducer;
import channels.ChannelSink;
import kotlin.collections.CollectionsKt;
import androidx.work.impl.model.WorkTypeConverters;
import kotlin.Unit;
import kotlinx.coroutines.Job;
import databinding.PostDetailBinding;
import androidx.room.util.DBUtil;
import dispatch.HandlerDispatcher;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import lang.Checks;
import listeners.SuccessListener;
import locks.LockWaiter;
import kotlinx.coroutines.sync.Mutex;
import app.model.ChatMessage;
import app.model.SocialComment;
import app.model.SocialPost;
import resuming.ResumeTask;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.text.StringsKt;
import app.ui.ChatFragment;
import app.ui.ChatHandler;
import app.ui.ProfileSync;
import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.impl.model.Dependency;
import androidx.work.impl.model.DependencyDao;
import androidx.work.impl.model.Preference;
import androidx.work.impl.model.PreferenceDao;
import androidx.work.impl.model.SystemIdInfoDao;
import androidx.work.impl.model.SystemIdInfo;
import androidx.work.impl.model.WorkName;
import androidx.work.impl.model.WorkNameDao;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.model.WorkTag;
import androidx.work.impl.model.WorkTagDao;

public final class ContinuationDispatcher implements Function1 {
    /**
     * dispatchId is read only by invoke's switch; an id outside 0 to 15 runs the default branch,
     * whose casts fail unless target is a UserHomeFragment.
     */
    public final int dispatchId;
    public final Object target;
    public final Object argument;

    public ContinuationDispatcher(
            int dispatchId,
            Object target,
            Object argument
    ) {
        this.dispatchId = dispatchId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object object) {
        try {
            switch (this.dispatchId) {

                case 0: {
                    // The Job in target is cancelled first, then state is offered with trySend,
                    // which never suspends; its result is not checked, so a state the channel does
                    // not accept is dropped without notice.
                    ConstraintState state = (ConstraintState) object;
                    ((Job) this.target).cancel(null);
                    ((ChannelSink) (ChannelProducer) this.argument).trySend(state);
                    return Unit.INSTANCE;
                }

                // Inserts the Dependency through the DAO's insertAdapter on the connection the
                // caller supplies, after handing that connection to checkParameterNotNull. Cases
                // 2, 3, 4, 7 and 8 repeat this shape for other DAOs and row types.
                case 1: {
                    SQLiteConnection connection = (SQLiteConnection) object;
                    Checks.checkParameterNotNull(connection, "_connection");
                    DependencyDao dependencyDao = (DependencyDao) this.target;
                    dependencyDao.insertAdapter.insert(connection, (Dependency) this.argument);
                    return Unit.INSTANCE;
                }

                case 2: {
                    SQLiteConnection connection = (SQLiteConnection) object;
                    Checks.checkParameterNotNull(connection, "_connection");
                    PreferenceDao preferenceDao = (PreferenceDao) this.target;
                    preferenceDao.insertAdapter.insert(connection, (Preference) this.argument);
                    return Unit.INSTANCE;
                }

                case 3: {
                    SQLiteConnection connection = (SQLiteConnection) object;
                    Checks.checkParameterNotNull(connection, "_connection");
                    SystemIdInfoDao systemIdDao = (SystemIdInfoDao) this.target;
                    systemIdDao.insertAdapter.insert(connection, (SystemIdInfo) this.argument);
                    return Unit.INSTANCE;
                }

                case 4: {
                    SQLiteConnection connection = (SQLiteConnection) object;
                    Checks.checkParameterNotNull(connection, "_connection");
                    WorkNameDao workNameDao = (WorkNameDao) this.target;
                    workNameDao.insertAdapter.insert(connection, (WorkName) this.argument);
                    return Unit.INSTANCE;
                }

                case 5: {
                    // State is bound as the int from WorkTypeConverters.stateToInt and id as text,
                    // so only rows whose id matches are changed.
                    WorkInfo.State state = (WorkInfo.State) this.target;
                    String id = (String) this.argument;
                    SQLiteConnection connection = (SQLiteConnection) object;
                    Checks.checkParameterNotNull(connection, "_connection");
                    SQLiteStatement statement = connection.prepare("UPDATE workspec SET state=? WHERE id=?");
                    int changedRows;
                    try {
                        statement.bindLong(1, WorkTypeConverters.stateToInt(state));
                        statement.bindText(2, id);
                        statement.step();
                        // Read right after step on the same connection, the count is 0 when no
                        // workspec row has this id; it becomes the result of case 5.
                        changedRows = DBUtil.getTotalChangedRows(connection);
                    } finally {
                        // Closing in finally frees the statement even when a bind or step throws.
                        statement.close();
                    }
                    return changedRows;
                }

                case 6: {
                    // Same update pattern as case 5, for the output column, but no changed-row
                    // count is read and Unit is returned whether or not a row matched.
                    Data output = (Data) this.target;
                    String id = (String) this.argument;
                    SQLiteConnection connection = (SQLiteConnection) object;
                    Checks.checkParameterNotNull(connection, "_connection");
                    SQLiteStatement statement = connection.prepare("UPDATE workspec SET output=? WHERE id=?");
                    try {
                        // The output is stored as the bytes toByteArray produces.
                        statement.bindBlob(1, output.toByteArray());
                        statement.bindText(2, id);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }

                case 7: {
                    SQLiteConnection connection = (SQLiteConnection) object;
                    Checks.checkParameterNotNull(connection, "_connection");
                    WorkSpecDao workSpecDao = (WorkSpecDao) this.target;
                    workSpecDao.insertAdapter.insert(connection, (WorkSpec) this.argument);
                    return Unit.INSTANCE;
                }

                case 8: {
                    SQLiteConnection connection = (SQLiteConnection) object;
                    Checks.checkParameterNotNull(connection, "_connection");
                    WorkTagDao workTagDao = (WorkTagDao) this.target;
                    workTagDao.insertAdapter.insert(connection, (WorkTag) this.argument);
                    return Unit.INSTANCE;
                }

                case 9: {
                    HandlerDispatcher dispatcher = (HandlerDispatcher) this.target;
                    // Handler.removeCallbacks drops only posts of this ResumeTask that are still
                    // queued; a run already in progress is not stopped.
                    dispatcher.handler.removeCallbacks((ResumeTask) this.argument);
                    return Unit.INSTANCE;
                }

                // getClass() throws NullPointerException for a null LockWaiter before the mutex is
                // touched; unlock(null) then releases the Mutex in target with no owner check and
                // throws IllegalStateException if it is not locked.
                case 10: {
                    ((LockWaiter) this.argument).getClass();
                    ((Mutex) this.target).unlock(null);
                    return Unit.INSTANCE;
                }

                case 11: {
                    ChatFragment chatFragment = (ChatFragment) this.target;
                    // Does nothing unless isAdded() is true and mHost is set, so a late callback leaves the
                    // fragment alone.
                    if (chatFragment.isAdded() && chatFragment.mHost != null) {
                        // Reads the edited chats/<argument> back; on success a ChatHandler built with 3 shows it.
                        chatFragment.getFirestore().collection("chats").document((String) this.argument).get().addOnSuccessListener(new SuccessListener(new ChatHandler(chatFragment, 3), 13));
                    }
                    return Unit.INSTANCE;
                }

                // Deletes a chat message locally: while the fragment is added, it removes the
                // matching item from messageAdapter and shows the toast; a null adapter skips the
                // removal but the toast still shows.
                case 12: {
                    ChatFragment chatFragment = (ChatFragment) this.target;
                    if (chatFragment.isAdded() && chatFragment.mHost != null) {
                        ThreadAdapter messageAdapter = chatFragment.messageAdapter;
                        if (messageAdapter != null) {
                            String id = ((ChatMessage) this.argument).id;
                            ArrayList messages = messageAdapter.items;
                            // foundIndex stays -1 when nothing matches, and only the first match
                            // is removed: ids [a, b, c] with argument b give foundIndex 1, so
                            // position 1 is removed and only that item is notified.
                            int foundIndex = -1;
                            int i = 0;
                            for (ChatMessage message : (ArrayList<ChatMessage>) messages) {
                                if (message.id.equals(id)) {
                                    foundIndex = i;
                                    break;
                                }
                                i++;
                            }
                            if (foundIndex >= 0) {
                                messages.remove(foundIndex);
                                messageAdapter.notifyItemRemoved(foundIndex);
                            }
                        }
                        Toast.makeText(chatFragment.requireContext(), "Message deleted", Toast.LENGTH_SHORT).show();
                    }
                    return Unit.INSTANCE;
                }

                case 13: {
                    // Pairs each message in target with its author's active flag; userActiveMap
                    // {u1=true} marks u1's messages active and all others inactive, including uids
                    // absent from the map or mapped to null.
                    Map<String, Boolean> userActiveMap = (Map) object;
                    Checks.checkParameterNotNull(userActiveMap, "userActiveMap");
                    Iterable iterable = (ArrayList) this.target;
                    // collectionSizeOrDefault presizes the result to the source list's size; the
                    // 10 applies only to an Iterable that is not a Collection.
                    ArrayList updated = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));

                    for (Object o : iterable) {

                        ChatMessage chatMessage = (ChatMessage) o;

                        String uid = chatMessage.uid;
                        Boolean active = userActiveMap.get(uid);
                        boolean isActive = active != null ? active.booleanValue() : false;
                        ChatMessage withActive = ChatMessage.withActive(chatMessage, isActive);
                        updated.add(withActive);
                    }
                    ChatFragment chatFragment = (ChatFragment) this.argument;
                    // The rebuilt list keeps the source order and goes to the ChatFragment in
                    // argument; the list in target is only read.
                    chatFragment.onNewMessages(updated);
                    return Unit.INSTANCE;
                }

                case 14: {
                    // Deletes a comment: removes the first comment with the argument's id from
                    // commentsAdapter, sends the commentCount update for posts/postId, then lowers
                    // the count shown on screen.
                    PostDetailActivity postDetailActivity = (PostDetailActivity) this.target;
                    ThreadAdapter commentsAdapter = postDetailActivity.commentsAdapter;
                    if (commentsAdapter == null) {
                        // throwUninitialized is called when commentsAdapter was never set, and the
                        // throw null ends the branch if that call returns.
                        Checks.throwUninitialized("commentsAdapter");
                        throw null;
                    }
                    String commentId = ((SocialComment) this.argument).id;
                    ArrayList comments = commentsAdapter.items;
                    int foundIndex = -1;
                    int i = 0;
                    for (SocialComment comment : (ArrayList<SocialComment>) comments) {
                        if (comment.id.equals(commentId)) {
                            foundIndex = i;
                            break;
                        }
                        i++;
                    }
                    if (foundIndex >= 0) {
                        comments.remove(foundIndex);
                        commentsAdapter.notifyItemRemoved(foundIndex);
                    }
                    CollectionReference posts = postDetailActivity.getFirestore().collection("posts");
                    String postId = postDetailActivity.postId;
                    Checks.checkNotNull(postId);
                    posts.document(postId).update(FieldValue.increment(-1L), "commentCount");

                    PostDetailBinding binding = postDetailActivity.binding;
                    if (binding == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    // The shown count is parsed back from the TextView; text that is not a whole
                    // number parses to null and counts as 0.
                    Long parsedCount = StringsKt.toLongOrNull(binding.commentCountText.getText().toString());
                    long currentCount;
                    if (parsedCount != null) {
                        currentCount = parsedCount;
                    } else {
                        currentCount = 0L;
                    }
                    // Only a count above 0 is decremented: text "3" becomes "2", while "0" or
                    // unparseable text is left as it is, so this step never writes a negative
                    // number.
                    if (currentCount > 0L) {
                        PostDetailBinding currentBinding = postDetailActivity.binding;
                        if (currentBinding == null) {
                            Checks.throwUninitialized("binding");
                            throw null;
                        }
                        long updateCommentCount = currentCount - 1L;
                        currentBinding.commentCountText.setText(String.valueOf(updateCommentCount));
                    }
                    Toast.makeText(postDetailActivity, "Comment deleted", Toast.LENGTH_SHORT).show();
                    return Unit.INSTANCE;
                }

                case 15: {
                    // Handles the profile read: syncInProgress is cleared first, so it is reset
                    // even if a later step throws; then the user's uid and banned flag are cached
                    // and the flag is passed to resultCallback when one was given.
                    DocumentSnapshot documentCursor = (DocumentSnapshot) object;
                    ProfileSync.syncInProgress = false;
                    boolean exists = documentCursor.exists();
                    FirebaseUser authUser = (FirebaseUser) this.target;
                    Function1 resultCallback = (Function1) this.argument;
                    if (exists) {
                        ProfileSync.cachedUid = authUser.getUid();
                        // get returns null when isBanned is missing or null, and that null is
                        // replaced by FALSE; a missing document also gives FALSE, so the cache and
                        // the callback always receive a non-null Boolean.
                        Boolean bool = documentCursor.get("isBanned", Boolean.class);
                        if (bool == null) {
                            bool = Boolean.FALSE;
                        }
                        ProfileSync.cachedBanned = bool;
                        if (resultCallback != null) {
                            resultCallback.invoke(bool);
                        }
                    } else {
                        ProfileSync.cachedUid = authUser.getUid();
                        Boolean bool = ProfileSync.cachedBanned = Boolean.FALSE;
                        if (resultCallback != null) {
                            resultCallback.invoke(bool);
                        }
                    }

                    return Unit.INSTANCE;
                }

                default: {
                    // Deletes a post from the home feed: shows the toast, removes the first feed
                    // item with the post's id, and turns on the empty state if the feed is then
                    // empty.
                    UserHomeFragment userHomeFragment = (UserHomeFragment) target;
                    // Skipped unless isAdded() is true and mHost is set.
                    if (userHomeFragment.isAdded() && userHomeFragment.mHost != null) {
                        Toast.makeText(userHomeFragment.requireContext(), "Post deleted", Toast.LENGTH_SHORT).show();

                        FeedAdapter adapter = userHomeFragment.adapter;
                        if (adapter == null) {
                            Checks.throwUninitialized("adapter");
                            throw null;
                        }
                        String postId = ((SocialPost) argument).id;
                        Checks.checkParameterNotNull(postId, "postId");
                        ArrayList items = adapter.items;
                        // The do-while is a first-match search in which i counts positions and
                        // becomes -1 when the iterator runs out; ids [p1, p2] with postId p2 stop
                        // at i = 1, and an empty feed gives -1 at once.
                        int i = 0;
                        Iterator iterator = items.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                i = -1;
                                break;
                            }
                            if (Checks.areEqual(((SocialPost) iterator.next()).id, postId)) {
                                break;
                            }
                            i++;
                        } while (true);
                        if (i != -1) {
                            items.remove(i);
                            adapter.notifyItemRemoved(i);
                        }
                        FeedAdapter currentAdapter = userHomeFragment.adapter;
                        if (currentAdapter == null) {
                            Checks.throwUninitialized("adapter");
                            throw null;
                        }
                        // This path only ever passes true; a feed that still has items leaves the
                        // empty state as it was.
                        if (currentAdapter.items.size() == 0) {
                            userHomeFragment.showEmptyState(true);
                        }
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows checked exceptions (e.g. from closing a statement) without wrapping them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to the type parameter T is unchecked and erased, so the Throwable is rethrown as it
     * is and no throws clause is needed for checked types. The RuntimeException return type only
     * lets callers write throw sneakyThrow(...), since the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
