package app.ui;

import com.google.firebase.firestore.FirebaseFirestore;
import com.prirotec.libangan.VideoPlayer;

import W4.h;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FieldValue;

// Increments the given counter field of the current video in latest_feed
public final class VideoViewWriter extends N4.j_2 implements V4.p_2 {
    public final VideoPlayer player;
    public final String $field;

    public VideoViewWriter(VideoPlayer player, String str, L4.d_2 continuation) {
        super(2, continuation);
        this.player = player;
        this.$field = str;
    }

    @Override
    public final L4.d_2 create(Object obj, L4.d_2 continuation) {
        return new VideoViewWriter(this.player, this.$field, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance and runs the body at once; it always returns unit and
        // never suspends.
        VideoViewWriter writer = (VideoViewWriter) create((e5.z_2) obj, (L4.d_2) obj2);
        H4.m_2 unit = H4.m_2.a;
        writer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        M4.a_2 suspended = M4.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.e0(obj);
        VideoPlayer videoPlayer = this.player;
        FirebaseFirestore mFirestore = videoPlayer.firestore;
        if (mFirestore == null) {
            h.l("mFirestore");
            throw null;
        }
        // Both mFirestore and videoID must be set on the player before this runs.
        CollectionReference mFeedRef = mFirestore.a("latest_feed");
        String videoID = videoPlayer.videoId;
        if (videoID == null) {
            h.l("videoID");
            throw null;
        }
        DocumentReference docRef = mFeedRef.n(videoID);
        FieldValue valueField = FieldValue.increment(1L);
        Object[] elements = new Object[0];
        // Writes only the field named by $field in latest_feed/<videoID>; the empty array adds no
        // further field/value pairs.
        docRef.e(valueField, this.$field, elements);
        return H4.m_2.a;
    }
}
