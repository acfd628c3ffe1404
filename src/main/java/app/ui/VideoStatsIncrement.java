/*
 * Coroutine body that bumps two counters of the player's current video in a single call on its
 * latest_feed document. create copies the lambda for a new continuation, and invoke builds that
 * copy and runs its body at once. invokeSuspend does the work without ever suspending, so the call
 * is issued before invoke returns.
 */
package app.ui;

import com.google.firebase.firestore.FirebaseFirestore;
import com.prirotec.libangan.VideoPlayer;

import W4.h;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FieldValue;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Increments the views and thumbs_up counters of the current video in latest_feed
public final class VideoStatsIncrement extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoPlayer player;

    public VideoStatsIncrement(VideoPlayer videoPlayer, Continuation continuation) {
        super(2, continuation);
        this.player = videoPlayer;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new VideoStatsIncrement(this.player, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        VideoStatsIncrement increment = (VideoStatsIncrement) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        increment.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failed Result, so no counter is touched
        // after a failure.
        ResultKt.throwOnFailure(obj);
        VideoPlayer videoPlayer = this.player;
        FirebaseFirestore mFirestore = videoPlayer.firestore;
        // firestore and videoId must be set on the player before this runs; a null in either ends
        // in h.l and a NullPointerException from throw null.
        if (mFirestore == null) {
            h.l("mFirestore");
            throw null;
        }
        CollectionReference mFeedRef = mFirestore.a("latest_feed");
        String videoID = videoPlayer.videoId;
        if (videoID == null) {
            h.l("videoID");
            throw null;
        }
        mFeedRef.n(videoID).e(FieldValue.increment(1L), "views", "thumbs_up", FieldValue.increment(1L));
        return Unit.INSTANCE;
    }
}
