/*
 * Suspended state for VideoPlayer.fetchCategoryTitle: on resume it records the result, marks the
 * top bit of label, and re-enters fetchCategoryTitle with null as the second argument and this
 * object as the continuation.
 */
package app.ui;

import com.prirotec.libangan.VideoPlayer;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VideoPlayerContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final VideoPlayer player;

    public VideoPlayerContinuation(VideoPlayer videoPlayer, ContinuationImpl continuation) {
        super(continuation);
        this.player = videoPlayer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return VideoPlayer.fetchCategoryTitle(this.player, null, this);
    }
}
