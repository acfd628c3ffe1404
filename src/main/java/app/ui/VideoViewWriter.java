/*
 * Coroutine body that adds one to a single counter field, chosen at construction, on the player's
 * current video document in latest_feed. create rebuilds the lambda with the same player and field
 * for each new continuation, and invoke runs that copy's body immediately and returns Unit.
 */
package app.ui;

import com.google.firebase.firestore.FirebaseFirestore;
import com.prirotec.libangan.VideoPlayer;

import W4.h;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FieldValue;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Increments the given counter field of the current video in latest_feed
public final class VideoViewWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoPlayer player;
    public final String field;

    public VideoViewWriter(VideoPlayer player, String str, Continuation continuation) {
        super(2, continuation);
        this.player = player;
        this.field = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Carrying field into the copy keeps the target counter fixed across coroutine runs; for
        // example, a writer built with "views" always writes views.
        return new VideoViewWriter(this.player, this.field, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        VideoViewWriter writer = (VideoViewWriter) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        writer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed Result is rethrown here, before any Firestore access.
        ResultKt.throwOnFailure(obj);
        VideoPlayer videoPlayer = this.player;
        FirebaseFirestore mFirestore = videoPlayer.firestore;
        // Requires player.firestore and player.videoId to be set first; if either is null, the
        // code ends in h.l and a NullPointerException.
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
        DocumentReference docRef = mFeedRef.n(videoID);
        // FieldValue.increment(1L) applies the +1 on the server, so concurrent writers do not
        // overwrite each other's counts; for example, two viewers starting from 7 leave the field
        // at 9.
        FieldValue valueField = FieldValue.increment(1L);
        Object[] elements = new Object[0];
        // Writes only the field named by this.field in latest_feed/<videoID>; the empty array adds no
        // further field/value pairs.
        docRef.e(valueField, this.field, elements);
        return Unit.INSTANCE;
    }
}
