/*
 * Handles the completion of a Play services Task in one of six ways, chosen by the fixed
 * caseIndex. Cases 0 to 2 are Firestore and gRPC plumbing. Case 0 builds call headers from an auth
 * token task and an AppCheck token task, then opens a stream. Case 1 starts a ClientCall with
 * client headers. Case 2 runs a Continuation against a storage task and passes its outcome to a
 * TaskCompletionSource. Case 3, case 4, case 5 and the default turn a QuerySnapshot into model
 * objects on a player activity, leaving out the video now playing. They then reveal the list,
 * store the last document as a paging cursor and attach a RelatedPageScrollListener. The only
 * state is the four final fields set at construction, so each instance serves one case for its
 * whole life.
 */
package app.video;

import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.prirotec.libangan.VideoPlayer;
import com.prirotec.libangan.VideoPlayerLive;
import com.prirotec.libangan.VideoPlayerMovies;
import com.prirotec.libangan.VideoPlayerYoutube;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.internal.api.FirebaseNoSignedInUserException;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.FirebaseApiNotAvailableException;
import com.google.firebase.Timestamp;
import databinding.ActivityVideoPlayerBinding;
import app.databinding.MoviesPlayerBinding;
import app.databinding.PlayerBinding;
import io.grpc.internal.ClientStream;
import io.grpc.internal.MetadataApplierImpl;
import com.google.common.base.Preconditions;
import com.google.firebase.heartbeatinfo.HeartBeatInfo.HeartBeat;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot.QuerySnapshotIterator;
import com.google.firebase.firestore.CollectionReference;
import app.feed.VideoListAdapter;
import support.ItemCallback;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.heartbeatinfo.HeartBeatInfoStorage;
import listener.VideoClickListener;
import com.google.firebase.firestore.util.Logger;
import app.model.TeleseryeModel;
import app.model.YoutubeModel;
import com.google.firebase.platforminfo.UserAgentPublisher;
import callback.ResultCallback;
import io.grpc.ClientCall;
import io.grpc.Context;
import io.grpc.Metadata;
import io.grpc.Status;
import com.google.firebase.firestore.remote.AbstractStream.StreamObserver;
import com.google.firebase.firestore.remote.FirebaseClientGrpcMetadataProvider;
import com.google.firebase.firestore.remote.FirestoreCallCredentials;
import com.google.firebase.firestore.remote.FirestoreChannel;
import com.google.firebase.firestore.remote.FirestoreChannel.ResponseListener;
import tasks.ListenerTask;
import text.StringUtils;
import app.ui.LivePlayerTask;
import app.ui.MoviesSetupRunnable;
import app.ui.PlayerItemHandler;
import app.ui.VideoPlayerTask;
import app.ui.YoutubeSetupRunnable;
import com.google.firebase.storage.UploadTask;
import app.callbacks.RelatedPageScrollListener;

/**
 * Listener that handles one completed Task in one of six ways, chosen by caseIndex. The meaning of
 * target, extra and other depends on the case. Case 0: auth task, MetadataApplierImpl, AppCheck
 * task. Case 1: FirestoreChannel, StreamObserver, one-slot ClientCall array. Case 2: storage task,
 * TaskCompletionSource, Continuation. Cases 4 and 5: player, CollectionReference, String. Case 3 and the
 * default swap the last two: player, String, CollectionReference.
 */
public final class TaskCompleteHandler<T> implements OnCompleteListener<T> {

    /**
     * Fixed when the object is built. The three-argument constructor always sets 0. The
     * four-argument constructor accepts any int, and any value outside 0 to 5 runs the default
     * branch.
     */
    public final int caseIndex;
    /**
     * Cast inside onComplete without a type check, so a target that does not match caseIndex
     * throws ClassCastException only when the task completes, not at construction.
     */
    public final Object target;
    /**
     * Its role depends on the case. Cases 3 and default cast it to String, while cases 4 and 5
     * cast it to CollectionReference.
     */
    public final Object extra;
    /**
     * Its role depends on the case. It is the mirror of extra in the player cases:
     * CollectionReference in case 3 and default, String in cases 4 and 5.
     */
    public final Object other;

    /**
     * Selects case 0. In that case onComplete ignores the task it is handed and reads the two
     * token tasks held in target and other directly. Both must already be complete when the
     * listener fires, since getResult on an unfinished task throws IllegalStateException.
     */
    public TaskCompleteHandler(Task task, MetadataApplierImpl callState, Task task2) {
        this.caseIndex = 0;
        this.target = task;
        this.extra = callState;
        this.other = task2;
    }

    /**
     * Every case ends by returning. Exceptions escape only from casts, from getResult on a task
     * that did not succeed, or from the lateinit checks, which throw
     * UninitializedPropertyAccessException when a player field was never set.
     */
    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        // Only case 1 reads this. It keeps the starting value when storage reports a heartbeat is
        // due and is lowered to 1 otherwise, before being passed to HeartBeat.getCode.
        int heartbeatType = 3;
        // caseIndex selects which kind of completed task this listener was built for
        switch (this.caseIndex) {
            // Case 0 collects optional token headers, then either fails the pending call or opens
            // its stream with the merged headers.
            case 0:
                Task authTask = (Task) this.target;
                // Starts empty and gains only the token headers that were actually obtained. An
                // unavailable API or a missing user therefore yields a call with no extra headers,
                // not an error.
                Metadata metadata = new Metadata();
                boolean isSuccessful = authTask.isSuccessful();
                MetadataApplierImpl callState = (MetadataApplierImpl) this.extra;
                // A successful task whose result is null adds no header. The call then proceeds
                // unauthenticated instead of failing.
                if (isSuccessful) {
                    String token = (String) authTask.getResult();
                    Logger.log(1, "FirestoreCallCredentials", "Successfully fetched auth token.");
                    if (token != null) {
                        // The header value is the token after the word Bearer and a space, so a
                        // token of abc gives "Bearer abc".
                        metadata.put(FirestoreCallCredentials.AUTHORIZATION_HEADER, "Bearer " + token);
                    }
                } else {
                    // Only two failures are tolerated: the auth API being unavailable, or no user
                    // being signed in. Any other exception fails the call with UNAUTHENTICATED and
                    // returns before the AppCheck task is ever read.
                    Exception exception = authTask.getException();
                    if (exception instanceof FirebaseApiNotAvailableException) {
                        Logger.log(1, "FirestoreCallCredentials", "Firebase Auth API not available, not using authentication.");
                    } else if (exception instanceof FirebaseNoSignedInUserException) {
                        Logger.log(1, "FirestoreCallCredentials", "No user signed in, not using authentication.");
                    } else {
                        Logger.log(2, "FirestoreCallCredentials", "Failed to get auth token: %s.", exception);
                        callState.fail(Status.UNAUTHENTICATED.withCause(exception));
                        return;
                    }
                }
                // The AppCheck task is read only after the auth branch has passed, so an auth
                // failure leaves it unread.
                Task appCheckTask = (Task) this.other;
                if (appCheckTask.isSuccessful()) {
                    String token2 = (String) appCheckTask.getResult();
                    // An empty string counts the same as null: no header is added and no success
                    // is logged.
                    if (token2 != null && !token2.isEmpty()) {
                        Logger.log(1, "FirestoreCallCredentials", "Successfully fetched AppCheck token.");
                        metadata.put(FirestoreCallCredentials.X_FIREBASE_APPCHECK, token2);
                    }
                } else {
                    // This is stricter than the auth branch. Only an unavailable AppCheck API is
                    // tolerated, and any other exception fails the call.
                    Exception exception2 = appCheckTask.getException();
                    if (exception2 instanceof FirebaseApiNotAvailableException) {
                        Logger.log(1, "FirestoreCallCredentials", "Firebase AppCheck API not available.");
                    } else {
                        Logger.log(2, "FirestoreCallCredentials", "Failed to get AppCheck token: %s.", exception2);
                        callState.fail(Status.UNAUTHENTICATED.withCause(exception2));
                        return;
                    }
                }
                // Throws IllegalStateException if this call state was already finalized. The fail
                // branches above return before this point, so this path never calls fail() and
                // then apply-style finalization on the same state.
                Preconditions.checkState(!callState.finalized, "apply() or fail() already called");
                Metadata metadata2 = callState.origHeaders;
                // The token headers are merged into the call's original headers in place. The
                // stream below therefore carries both the original and the added entries.
                metadata2.merge(metadata);
                Context context = callState.ctx;
                // attach returns the context that was current before, and detach needs it to
                // restore that context. The stream is created under the call's own gRPC Context,
                // and the finally block restores the previous one even when newStream throws.
                Context attach = context.attach();
                ClientStream newCall;
                try {
                    newCall = callState.transport.newStream(callState.method, metadata2, callState.callOptions, callState.tracers);
                } finally {
                    context.detach(attach);
                }
                // Hands the newly created stream to callState, which completes the credential step
                // for the pending call.
                callState.finalizeWith(newCall);
                return;
            // Case 1 assumes the task succeeded. getResult rethrows any failure wrapped in
            // RuntimeExecutionException before anything is stored.
            case 1:
                final FirestoreChannel grpcClient = (FirestoreChannel) this.target;
                final ClientCall[] clientCallArr = (ClientCall[]) this.other;
                final StreamObserver streamHolder = (StreamObserver) this.extra;
                // Calling getClass is a null check: a null channel throws NullPointerException
                // here, before any call is started.
                grpcClient.getClass();
                ClientCall result = (ClientCall) task.getResult();
                // The call is stored in the shared one-slot array before ResponseListener is built
                // from that same array. Every holder of the array therefore sees this call in slot
                // 0.
                clientCallArr[0] = result;
                ResponseListener responseListener = new ResponseListener(grpcClient, streamHolder, clientCallArr);
                Metadata metadata3 = new Metadata();
                metadata3.put(FirestoreChannel.X_GOOG_API_CLIENT_HEADER, FirestoreChannel.clientLanguage + " fire/25.1.0 grpc/");
                // The same resourcePrefixValue is sent under two headers: the resource-prefix
                // header and the request-params header.
                metadata3.put(FirestoreChannel.RESOURCE_PREFIX_HEADER, grpcClient.resourcePrefixValue);
                metadata3.put(FirestoreChannel.X_GOOG_REQUEST_PARAMS_HEADER, grpcClient.resourcePrefixValue);
                FirebaseClientGrpcMetadataProvider clientInfo = grpcClient.metadataProvider;
                // Client-info headers are added only when a metadata provider exists and both its
                // heartbeat and user-agent providers return non-null. Otherwise the call starts
                // with just the three base headers.
                if (clientInfo != null) {
                    if (clientInfo.heartBeatInfoProvider.get() != null && clientInfo.userAgentPublisherProvider.get() != null) {
                        DefaultHeartBeatController heartbeatController = (DefaultHeartBeatController) clientInfo.heartBeatInfoProvider.get();
                        // The controller lock is held across both the due check and the date
                        // update. This turns them into one step for any caller that locks the
                        // controller the same way. The storage lock guards each storage access on
                        // its own.
                        synchronized (heartbeatController) {
                            long currentTimeMillis = System.currentTimeMillis();
                            HeartBeatInfoStorage storage = heartbeatController.storageProvider.get();
                            boolean shouldSend;
                            synchronized (storage) {
                                shouldSend = storage.shouldSend(currentTimeMillis);
                            }
                            if (shouldSend) {
                                synchronized (storage) {
                                    // Records the current date twice: in preferences under
                                    // "last-used-date" and through recordUsedDate. commit writes
                                    // the preferences synchronously. The time is read again here,
                                    // so it can differ slightly from the value passed to
                                    // shouldSend.
                                    String date = storage.formatDate(System.currentTimeMillis());
                                    storage.preferences.edit().putString("last-used-date", date).commit();
                                    storage.recordUsedDate(date);
                                }
                            } else {
                                heartbeatType = 1;
                            }
                        }
                        // getCode turns the chosen heartbeat type into the number sent on the
                        // wire. A code of 0 adds no heartbeat header at all.
                        int code = HeartBeat.getCode(heartbeatType);
                        if (code != 0) {
                            metadata3.put(FirebaseClientGrpcMetadataProvider.HEART_BEAT_HEADER, Integer.toString(code));
                        }
                        metadata3.put(FirebaseClientGrpcMetadataProvider.USER_AGENT_HEADER, ((UserAgentPublisher) clientInfo.userAgentPublisherProvider.get()).getUserAgent());
                        FirebaseOptions authToken = clientInfo.firebaseOptions;
                        // The app id header is sent only when options exist and their
                        // applicationId is not empty. An empty id is left out rather than sent
                        // blank.
                        if (authToken != null && authToken.applicationId.length() != 0) {
                            metadata3.put(FirebaseClientGrpcMetadataProvider.GMP_APP_ID_HEADER, authToken.applicationId);
                        }
                    }
                }
                // gRPC requires start before other calls such as flush. Order matters here: the
                // call starts with its listener and headers first, then a ListenerTask for the
                // stream is queued on the dispatcher, and only then are buffered messages flushed.
                result.start(responseListener, metadata3);
                streamHolder.dispatcher.run(new ListenerTask(streamHolder, 6));
                // Reads back through the array slot rather than the local variable. It is the same
                // call unless another holder of the array has replaced it in the meantime.
                clientCallArr[0].flush();
                return;
            // Case 2 passes the storage task held in target, not the task argument, to the
            // continuation. It then relays the outcome into the TaskCompletionSource.
            case 2:
                Continuation continuation = (Continuation) this.other;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.extra;
                UploadTask storageTask = (UploadTask) this.target;
                // getClass acts as a null check, so a null storage task throws
                // NullPointerException before the continuation runs.
                storageTask.getClass();
                Object then;
                try {
                    then = continuation.then(storageTask);
                } catch (RuntimeExecutionException e) {
                    // getResult wraps a task's failure in RuntimeExecutionException. Unwrapping a
                    // cause that is an Exception makes the source fail with the original error. A
                    // non-Exception cause, such as an Error, leaves the wrapper itself as the
                    // failure.
                    if (e.getCause() instanceof Exception) {
                        taskCompletionSource.setException((Exception) e.getCause());
                        return;
                    } else {
                        taskCompletionSource.setException(e);
                        return;
                    }
                } catch (Exception e2) {
                    // Any other exception thrown by the continuation becomes the source's failure
                    // unchanged.
                    taskCompletionSource.setException(e2);
                    return;
                }
                // The continuation may already have completed the source itself. setResult on a
                // completed source throws IllegalStateException, so the result is set only while
                // the source is still open.
                if (!taskCompletionSource.getTask().isComplete()) {
                    taskCompletionSource.setResult(then);
                }
                return;
            // Case 3 turns each document into a TeleseryeModel in the player's items. A failed
            // task returns silently, and an empty result only shows a toast.
            case 3:
                VideoPlayer videoPlayer = (VideoPlayer) this.target;
                // Throws if the task is null, before any field is read.
                Intrinsics.checkNotNullParameter(task, "task");
                if (task.isSuccessful()) {
                    QuerySnapshot query = (QuerySnapshot) task.getResult();
                    // An empty result leaves items, adapter and views untouched, so the shimmer
                    // placeholder stays visible and only the toast appears.
                    if (!query.isEmpty()) {
                        Iterator iterator = query.iterator();
                        // Each pass handles one document. The list setup runs once the iterator is
                        // exhausted, and the method returns from inside the loop.
                        while (true) {
                            QuerySnapshotIterator videoIterator = (QuerySnapshotIterator) iterator;
                            if (!videoIterator.hasNext()) {
                                // The runnable is posted to the UI thread, but the view calls
                                // after it run on the calling thread. This listener therefore
                                // needs to be delivered on the main thread, where Android allows
                                // view changes.
                                videoPlayer.runOnUiThread(new VideoPlayerTask(videoPlayer, 0));
                                PlayerBinding binding1 = videoPlayer.binding;
                                if (binding1 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding1.recyclerView.setHasFixedSize(true);
                                PlayerBinding binding2 = videoPlayer.binding;
                                if (binding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding2.shimmer.c();
                                PlayerBinding binding3 = videoPlayer.binding;
                                if (binding3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // 8 is View.GONE and 0 is View.VISIBLE. The placeholder is removed
                                // from layout and the list becomes visible in its place.
                                binding3.shimmer.setVisibility(8);
                                PlayerBinding binding4 = videoPlayer.binding;
                                if (binding4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding4.recyclerView.setVisibility(0);
                                VideoListAdapter adapter = videoPlayer.adapter;
                                if (adapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                    throw null;
                                }
                                // The footer is switched off once this page has been added.
                                adapter.setShowFooter(false);
                                try {
                                    // The last document of this page becomes the cursor for the
                                    // next query. The query is non-empty here, so size minus 1 is
                                    // at least 0: one document gives index 0.
                                    videoPlayer.document = ((QuerySnapshot) task.getResult()).getDocuments().get(((QuerySnapshot) task.getResult()).size() - 1);
                                } catch (ArrayIndexOutOfBoundsException e) {
                                    Toast.makeText(videoPlayer.getApplicationContext(), "Please check your internet connection.", 0).show();
                                }
                                // The collection comes from other and the string from extra, with
                                // mode 1. Case 4, case 5 and the default pass modes 2, 3 and 4,
                                // and case 4 and case 5 swap which field supplies which argument.
                                RelatedPageScrollListener listener = new RelatedPageScrollListener(videoPlayer, (CollectionReference) this.other, (String) this.extra, 1);
                                PlayerBinding binding5 = videoPlayer.binding;
                                if (binding5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding5.recyclerView.h(listener);
                                PlayerBinding binding6 = videoPlayer.binding;
                                if (binding6 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                videoPlayer.getApplicationContext();
                                LinearLayoutManager layoutManager = new LinearLayoutManager(1);
                                binding6.recyclerView.setLayoutManager(layoutManager);
                                VideoListAdapter adapter2 = videoPlayer.adapter;
                                if (adapter2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                    throw null;
                                }
                                // The click listener is installed last, after the layout manager
                                // and scroll listener are in place.
                                adapter2.clickListener = new VideoClickListener(videoPlayer);
                                return;
                            }
                            QueryDocumentSnapshot videoDocument = videoIterator.next();
                            // Case 3 compares the Firestore document id with the current video.
                            // The other player cases compare the video_id field instead.
                            String videoID = videoDocument.id();
                            Intrinsics.checkNotNullExpressionValue(videoID, "getId(...)");
                            // String.valueOf turns a missing field into the text "null", which is
                            // then trimmed and kept as the source.
                            String videoSrc = StringUtils.trim(String.valueOf(videoDocument.get("video_src"))).toString();
                            String imageUrl = com.applovin.impl.adview.E_2.i(videoDocument, "image_url");
                            String title = com.applovin.impl.adview.E_2.i(videoDocument, "title");
                            String date = com.applovin.impl.adview.E_2.i(videoDocument, "date");
                            String type = com.applovin.impl.adview.E_2.i(videoDocument, "type");
                            String parts = com.applovin.impl.adview.E_2.i(videoDocument, "parts");
                            Object thumbsUp = videoDocument.get("thumbs_up");
                            // Missing counts default to 0. Present values are later read from
                            // their text as a number cut to an int, so "12" gives 12 and "1.5"
                            // gives 1. Text that is no number throws NumberFormatException.
                            if (thumbsUp == null) {
                                thumbsUp = 0;
                            }
                            Object liked = videoDocument.get("liked");
                            if (liked == null) {
                                liked = 0;
                            }
                            Object rawDisliked = videoDocument.get("disliked");
                            // Same default as thumbs_up and liked: a missing disliked count
                            // becomes 0 before parsing.
                            Object disliked = rawDisliked != null ? rawDisliked : 0;
                            String currentVideoId = videoPlayer.videoId;
                            // The player's videoId must be set before results arrive. Otherwise
                            // the lateinit check throws, naming videoID.
                            if (currentVideoId == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("videoID");
                                throw null;
                            }
                            // Only documents other than the playing video are added. A page that
                            // holds just that video therefore leaves items unchanged but still
                            // runs the list setup.
                            if (!videoID.equals(currentVideoId)) {
                                // Casting a double to int saturates rather than wraps. A stored
                                // value of 3e10 therefore gives 2147483647, and a negative -2.9
                                // gives -2.
                                Integer thumbsUpCount = (int) Double.parseDouble(thumbsUp.toString());
                                Integer likedCount = (int) Double.parseDouble(liked.toString());
                                Integer dislikedCount = (int) Double.parseDouble(disliked.toString());
                                TeleseryeModel teleseryeModel = new TeleseryeModel(videoID, videoSrc, imageUrl, title, date, type, parts, thumbsUpCount, likedCount, dislikedCount);
                                ArrayList list = videoPlayer.items;
                                if (list == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("arrayList");
                                    throw null;
                                }
                                list.add(teleseryeModel);
                            }
                        }
                    } else {
                        // Shown for an empty result in case 3. It returns with the placeholder
                        // still visible and no scroll listener attached.
                        Toast.makeText(videoPlayer.getApplicationContext(), "Check your internet connection.", 0).show();
                        return;
                    }
                } else {
                    // An unsuccessful task ends case 3 with no toast and no view change.
                    return;
                }
            case 4:
                // Case 4 builds a YoutubeModel for each valid document into items. The string to
                // skip comes from other.
                VideoPlayerLive videoPlayerLive = (VideoPlayerLive) this.target;
                Intrinsics.checkNotNullParameter(task, "task");
                if (task.isSuccessful()) {
                    QuerySnapshot query = (QuerySnapshot) task.getResult();
                    if (!query.isEmpty()) {
                        Iterator iterator = query.iterator();
                        while (true) {
                            QuerySnapshotIterator videoIterator = (QuerySnapshotIterator) iterator;
                            if (!videoIterator.hasNext()) {
                                break;
                            }
                            QueryDocumentSnapshot videoDocument = videoIterator.next();
                            // A missing field becomes the four-letter text "null". That text
                            // passes the length checks below, so only fields that hold an empty
                            // string are rejected there.
                            String videoId = String.valueOf(videoDocument.get("video_id"));
                            String imageUrl = String.valueOf(videoDocument.get("image_url"));
                            String title = String.valueOf(videoDocument.get("title"));
                            String description = String.valueOf(videoDocument.get("description"));
                            String channelTitle = String.valueOf(videoDocument.get("channel_title"));
                            Object rawPublishedAt = videoDocument.get("published_at");
                            // Any value that is not a Timestamp, including a missing field,
                            // becomes null. Such a document is then dropped by the filter below.
                            Timestamp publishedAt = rawPublishedAt instanceof Timestamp ? (Timestamp) rawPublishedAt : null;
                            Object rawTimestamp = videoDocument.get("timestamp");
                            Timestamp timestamp = rawTimestamp instanceof Timestamp ? (Timestamp) rawTimestamp : null;
                            // A document is kept only when all of these hold: its video_id differs
                            // from the given string, its id, image and title are non-empty, and
                            // both timestamps are present. For example, a document without
                            // published_at is skipped silently.
                            if (!videoId.equals((String) this.other) && videoId.length() > 0 && imageUrl.length() > 0 && title.length() > 0 && publishedAt != null && timestamp != null) {
                                String documentId = videoDocument.id();
                                Intrinsics.checkNotNullExpressionValue(documentId, "getId(...)");
                                Object rawViews = videoDocument.get("views");
                                // intValue cuts fractions, so 4.7 gives 4. A Long beyond int range
                                // keeps only its low 32 bits, so 4294967297 gives 1.
                                Integer viewsValue = rawViews instanceof Number ? ((Number) rawViews).intValue() : null;
                                // Counts that are absent or not stored as a number become 0, so no
                                // parse can throw here.
                                int views = viewsValue == null ? 0 : viewsValue.intValue();
                                Object rawLiked = videoDocument.get("liked");
                                Integer likedValue = rawLiked instanceof Number ? ((Number) rawLiked).intValue() : null;
                                int liked = likedValue == null ? 0 : likedValue.intValue();
                                Object rawDisliked = videoDocument.get("disliked");
                                Integer dislikedValue = rawDisliked instanceof Number ? ((Number) rawDisliked).intValue() : null;
                                int disliked = dislikedValue == null ? 0 : dislikedValue.intValue();
                                YoutubeModel youtubeModel = new YoutubeModel(documentId, videoId, imageUrl, title, description, channelTitle, publishedAt, timestamp, views, liked, disliked);
                                ArrayList list = videoPlayerLive.items;
                                if (list == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("arrayList");
                                    throw null;
                                }
                                list.add(youtubeModel);
                            }
                        }
                        // The setup runs even if the filter dropped every document. In that case
                        // the list is revealed with whatever items already held.
                        videoPlayerLive.runOnUiThread(new LivePlayerTask(videoPlayerLive, 0));
                        ActivityVideoPlayerBinding binding1 = videoPlayerLive.binding;
                        if (binding1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding1.recyclerView.setHasFixedSize(true);
                        ActivityVideoPlayerBinding binding2 = videoPlayerLive.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding2.shimmer.c();
                        ActivityVideoPlayerBinding binding3 = videoPlayerLive.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding3.shimmer.setVisibility(8);
                        ActivityVideoPlayerBinding binding4 = videoPlayerLive.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding4.recyclerView.setVisibility(0);
                        VideoListAdapter adapter = videoPlayerLive.adapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        adapter.setShowFooter(false);
                        try {
                            // The last snapshot of this page becomes the cursor for the next page;
                            // the query is known to be non-empty here.
                            videoPlayerLive.pendingTask = ((QuerySnapshot) task.getResult()).getDocuments().get(((QuerySnapshot) task.getResult()).size() - 1);
                        } catch (ArrayIndexOutOfBoundsException e) {
                            Toast.makeText(videoPlayerLive.getApplicationContext(), "Please check your internet connection.", 0).show();
                        }
                        // The collection comes from extra and the string from other, with mode 2.
                        RelatedPageScrollListener listener = new RelatedPageScrollListener(videoPlayerLive, (CollectionReference) this.extra, (String) this.other, 2);
                        ActivityVideoPlayerBinding binding5 = videoPlayerLive.binding;
                        if (binding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding5.recyclerView.h(listener);
                        ActivityVideoPlayerBinding binding6 = videoPlayerLive.binding;
                        if (binding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        videoPlayerLive.getApplicationContext();
                        LinearLayoutManager layoutManager = new LinearLayoutManager(1);
                        binding6.recyclerView.setLayoutManager(layoutManager);
                        VideoListAdapter adapter2 = videoPlayerLive.adapter;
                        if (adapter2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        // PlayerItemHandler receives taps on list entries for this player.
                        adapter2.clickListener = new PlayerItemHandler(videoPlayerLive);
                        return;
                    }
                    // In case 4 an empty result shows no toast. The placeholder is still hidden
                    // and the list revealed, while the adapter, cursor and scroll listener are
                    // left as they were.
                    ActivityVideoPlayerBinding binding1 = videoPlayerLive.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding1.recyclerView.setHasFixedSize(true);
                    ActivityVideoPlayerBinding binding2 = videoPlayerLive.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.shimmer.c();
                    ActivityVideoPlayerBinding binding3 = videoPlayerLive.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding3.shimmer.setVisibility(8);
                    ActivityVideoPlayerBinding binding4 = videoPlayerLive.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding4.recyclerView.setVisibility(0);
                    return;
                }
                // An unsuccessful task ends case 4 with no view change.
                return;
            case 5:
                // Case 5 applies the same filter as case 4 but collects into relatedVideos. Its
                // lateinit check names otherEpisodesList.
                VideoPlayerMovies videoPlayerMovies = (VideoPlayerMovies) this.target;
                Intrinsics.checkNotNullParameter(task, "task");
                if (task.isSuccessful()) {
                    QuerySnapshot query = (QuerySnapshot) task.getResult();
                    if (!query.isEmpty()) {
                        Iterator iterator = query.iterator();
                        while (true) {
                            QuerySnapshotIterator videoIterator = (QuerySnapshotIterator) iterator;
                            if (!videoIterator.hasNext()) {
                                break;
                            }
                            QueryDocumentSnapshot videoDocument = videoIterator.next();
                            String videoId = String.valueOf(videoDocument.get("video_id"));
                            String imageUrl = String.valueOf(videoDocument.get("image_url"));
                            String title = String.valueOf(videoDocument.get("title"));
                            String description = String.valueOf(videoDocument.get("description"));
                            String channelTitle = String.valueOf(videoDocument.get("channel_title"));
                            Object rawPublishedAt = videoDocument.get("published_at");
                            Timestamp publishedAt = rawPublishedAt instanceof Timestamp ? (Timestamp) rawPublishedAt : null;
                            Object rawTimestamp = videoDocument.get("timestamp");
                            Timestamp timestamp = rawTimestamp instanceof Timestamp ? (Timestamp) rawTimestamp : null;
                            // The skip string comes from other, as in case 4. A document for the
                            // given video_id is therefore left out of the related list.
                            if (!videoId.equals((String) this.other) && videoId.length() > 0 && imageUrl.length() > 0 && title.length() > 0 && publishedAt != null && timestamp != null) {
                                String documentId = videoDocument.id();
                                Intrinsics.checkNotNullExpressionValue(documentId, "getId(...)");
                                Object rawViews = videoDocument.get("views");
                                Integer viewsValue = rawViews instanceof Number ? ((Number) rawViews).intValue() : null;
                                // Non-numeric or absent counts become 0 here as well, so no
                                // parsing can throw.
                                int views = viewsValue == null ? 0 : viewsValue.intValue();
                                Object rawLiked = videoDocument.get("liked");
                                Integer likedValue = rawLiked instanceof Number ? ((Number) rawLiked).intValue() : null;
                                int liked = likedValue == null ? 0 : likedValue.intValue();
                                Object rawDisliked = videoDocument.get("disliked");
                                Integer dislikedValue = rawDisliked instanceof Number ? ((Number) rawDisliked).intValue() : null;
                                int disliked = dislikedValue == null ? 0 : dislikedValue.intValue();
                                YoutubeModel youtubeModel = new YoutubeModel(documentId, videoId, imageUrl, title, description, channelTitle, publishedAt, timestamp, views, liked, disliked);
                                ArrayList list = videoPlayerMovies.relatedVideos;
                                if (list == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("otherEpisodesList");
                                    throw null;
                                }
                                list.add(youtubeModel);
                            }
                        }
                        // The list setup runs after every document has been considered, even when
                        // none passed the filter.
                        videoPlayerMovies.runOnUiThread(new MoviesSetupRunnable(videoPlayerMovies, 0));
                        MoviesPlayerBinding binding1 = videoPlayerMovies.binding;
                        if (binding1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding1.recyclerView.setHasFixedSize(true);
                        MoviesPlayerBinding binding2 = videoPlayerMovies.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding2.shimmer.c();
                        MoviesPlayerBinding binding3 = videoPlayerMovies.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding3.shimmer.setVisibility(8);
                        MoviesPlayerBinding binding4 = videoPlayerMovies.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding4.recyclerView.setVisibility(0);
                        VideoListAdapter adapter = videoPlayerMovies.adapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        adapter.setShowFooter(false);
                        try {
                            // Stores the last snapshot of this page as the paging cursor; the
                            // query is non-empty at this point.
                            videoPlayerMovies.pendingTask = ((QuerySnapshot) task.getResult()).getDocuments().get(((QuerySnapshot) task.getResult()).size() - 1);
                        } catch (ArrayIndexOutOfBoundsException e) {
                            Toast.makeText(videoPlayerMovies.getApplicationContext(), "Please check your internet connection.", 0).show();
                        }
                        // The collection comes from extra and the string from other, with mode 3.
                        RelatedPageScrollListener listener = new RelatedPageScrollListener(videoPlayerMovies, (CollectionReference) this.extra, (String) this.other, 3);
                        MoviesPlayerBinding binding5 = videoPlayerMovies.binding;
                        if (binding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding5.recyclerView.h(listener);
                        MoviesPlayerBinding binding6 = videoPlayerMovies.binding;
                        if (binding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        LinearLayoutManager layoutManager = new LinearLayoutManager(1);
                        binding6.recyclerView.setLayoutManager(layoutManager);
                        VideoListAdapter adapter2 = videoPlayerMovies.adapter;
                        if (adapter2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        // The adapter's click listener is set last, after layout and scrolling are
                        // configured.
                        adapter2.clickListener = new ItemCallback(videoPlayerMovies, 29);
                        return;
                    }
                    // An empty result in case 5 shows a toast and leaves the views as they were,
                    // unlike case 4.
                    Toast.makeText(videoPlayerMovies.getApplicationContext(), "Check your internet connection.", 0).show();
                    return;
                }
                // An unsuccessful task ends case 5 with no view change.
                return;
            default:
                // The default covers caseIndex 3 only in the listed mapping's sense of any value
                // outside 0 to 5. It skips the video matching the player's own videoId field
                // rather than a string passed in.
                VideoPlayerYoutube videoPlayerYoutube = (VideoPlayerYoutube) this.target;
                Intrinsics.checkNotNullParameter(task, "task");
                if (task.isSuccessful()) {
                    QuerySnapshot query = (QuerySnapshot) task.getResult();
                    if (!query.isEmpty()) {
                        Iterator iterator = query.iterator();
                        while (true) {
                            QuerySnapshotIterator videoIterator = (QuerySnapshotIterator) iterator;
                            if (!videoIterator.hasNext()) {
                                break;
                            }
                            QueryDocumentSnapshot videoDocument = videoIterator.next();
                            String videoId = String.valueOf(videoDocument.get("video_id"));
                            String imageUrl = String.valueOf(videoDocument.get("image_url"));
                            String title = String.valueOf(videoDocument.get("title"));
                            String description = String.valueOf(videoDocument.get("description"));
                            String channelTitle = String.valueOf(videoDocument.get("channel_title"));
                            Object rawPublishedAt = videoDocument.get("published_at");
                            Timestamp publishedAt = rawPublishedAt instanceof Timestamp ? (Timestamp) rawPublishedAt : null;
                            Object rawTimestamp = videoDocument.get("timestamp");
                            Timestamp timestamp = rawTimestamp instanceof Timestamp ? (Timestamp) rawTimestamp : null;
                            // Same filter as cases 4 and 5, but the comparison value is read from
                            // the player at completion time.
                            if (!videoId.equals(videoPlayerYoutube.videoId) && videoId.length() > 0 && imageUrl.length() > 0 && title.length() > 0 && publishedAt != null && timestamp != null) {
                                String documentId = videoDocument.id();
                                Intrinsics.checkNotNullExpressionValue(documentId, "getId(...)");
                                Object rawViews = videoDocument.get("views");
                                Integer viewsValue = rawViews instanceof Number ? ((Number) rawViews).intValue() : null;
                                int views = viewsValue == null ? 0 : viewsValue.intValue();
                                Object rawLiked = videoDocument.get("liked");
                                Integer likedValue = rawLiked instanceof Number ? ((Number) rawLiked).intValue() : null;
                                int liked = likedValue == null ? 0 : likedValue.intValue();
                                Object rawDisliked = videoDocument.get("disliked");
                                Integer dislikedValue = rawDisliked instanceof Number ? ((Number) rawDisliked).intValue() : null;
                                int disliked = dislikedValue == null ? 0 : dislikedValue.intValue();
                                YoutubeModel youtubeModel = new YoutubeModel(documentId, videoId, imageUrl, title, description, channelTitle, publishedAt, timestamp, views, liked, disliked);
                                // Kept documents go to feedItems, whose lateinit check names
                                // arrayList.
                                ArrayList list = videoPlayerYoutube.feedItems;
                                if (list == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("arrayList");
                                    throw null;
                                }
                                list.add(youtubeModel);
                            }
                        }
                        // The list setup runs once after the loop, whether or not any document was
                        // added.
                        videoPlayerYoutube.runOnUiThread(new YoutubeSetupRunnable(videoPlayerYoutube, 0));
                        ActivityVideoPlayerBinding binding1 = videoPlayerYoutube.binding;
                        if (binding1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding1.recyclerView.setHasFixedSize(true);
                        ActivityVideoPlayerBinding binding2 = videoPlayerYoutube.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding2.shimmer.c();
                        ActivityVideoPlayerBinding binding3 = videoPlayerYoutube.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding3.shimmer.setVisibility(8);
                        ActivityVideoPlayerBinding binding4 = videoPlayerYoutube.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding4.recyclerView.setVisibility(0);
                        VideoListAdapter adapter = videoPlayerYoutube.adapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        adapter.setShowFooter(false);
                        try {
                            // The last snapshot becomes lastDocument, the cursor for the next
                            // page.
                            videoPlayerYoutube.lastDocument = ((QuerySnapshot) task.getResult()).getDocuments().get(((QuerySnapshot) task.getResult()).size() - 1);
                        } catch (ArrayIndexOutOfBoundsException e) {
                            Toast.makeText(videoPlayerYoutube.getApplicationContext(), "Please check your internet connection.", 0).show();
                        }
                        // The collection comes from other and the string from extra, as in case 3,
                        // with mode 4.
                        RelatedPageScrollListener listener = new RelatedPageScrollListener(videoPlayerYoutube, (CollectionReference) this.other, (String) this.extra, 4);
                        ActivityVideoPlayerBinding binding5 = videoPlayerYoutube.binding;
                        if (binding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding5.recyclerView.h(listener);
                        ActivityVideoPlayerBinding binding6 = videoPlayerYoutube.binding;
                        if (binding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        videoPlayerYoutube.getApplicationContext();
                        LinearLayoutManager layoutManager = new LinearLayoutManager(1);
                        binding6.recyclerView.setLayoutManager(layoutManager);
                        VideoListAdapter adapter2 = videoPlayerYoutube.adapter;
                        if (adapter2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        // ResultCallback becomes the adapter's click listener once the list is
                        // configured.
                        adapter2.clickListener = new ResultCallback(videoPlayerYoutube, 29);
                        return;
                    }
                    // An empty result here behaves like case 4: no toast, the placeholder is
                    // hidden and the list is shown without a new cursor or scroll listener.
                    ActivityVideoPlayerBinding binding1 = videoPlayerYoutube.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding1.recyclerView.setHasFixedSize(true);
                    ActivityVideoPlayerBinding binding2 = videoPlayerYoutube.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.shimmer.c();
                    ActivityVideoPlayerBinding binding3 = videoPlayerYoutube.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding3.shimmer.setVisibility(8);
                    ActivityVideoPlayerBinding binding4 = videoPlayerYoutube.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding4.recyclerView.setVisibility(0);
                    return;
                }
                // An unsuccessful task ends the default branch with no view change.
                return;
        }
    }

    /**
     * The parameters are ordered target, other, extra, with caseIndex last. Callers must pass
     * other before extra, which is the reverse of the order the fields are declared in.
     */
    public TaskCompleteHandler(Object target, Object other, Object extra, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.other = other;
        this.extra = extra;
    }
}
