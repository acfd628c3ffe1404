package app.ui;

import com.google.firebase.firestore.FirebaseFirestore;
import com.prirotec.libangan.VideoPlayer;

import W4.h;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FieldValue;

// Increments the views and thumbs_up counters of the current video in latest_feed
public final class VideoStatsIncrement extends N4.j_2 implements V4.p_2 {
    public final VideoPlayer player;

    public VideoStatsIncrement(VideoPlayer videoPlayer, L4.d_2 continuation) {
        super(2, continuation);
        this.player = videoPlayer;
    }

    @Override
    public final L4.d_2 create(Object obj, L4.d_2 continuation) {
        return new VideoStatsIncrement(this.player, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        VideoStatsIncrement increment = (VideoStatsIncrement) create((e5.z_2) obj, (L4.d_2) obj2);
        H4.m_2 unit = H4.m_2.a;
        increment.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Both mFirestore and videoID must be set on the player before this runs.
        M4.a_2 suspended = M4.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.e0(obj);
        VideoPlayer videoPlayer = this.player;
        FirebaseFirestore mFirestore = videoPlayer.firestore;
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
        // Field/value pairs follow the first one, so "views" and "thumbs_up" get the same value in
        // a single update of latest_feed/<videoID>.
        mFeedRef.n(videoID).e(FieldValue.increment(1L), "views", "thumbs_up", FieldValue.increment(1L));
        return H4.m_2.a;
    }
}
