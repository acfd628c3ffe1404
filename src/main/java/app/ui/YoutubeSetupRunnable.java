/*
 * Deferred work for a VideoPlayerYoutube screen, branching on the mode fixed at construction. Mode
 * 0 wraps the screen's feedItems in a VideoListAdapter with code 6. It stores the adapter in the
 * screen's adapter field and sets it on the recycler view. Any other mode resets the requested
 * orientation to unspecified, so the system chooses it again.
 */
package app.ui;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.prirotec.libangan.VideoPlayerYoutube;

import databinding.ActivityVideoPlayerBinding;
import app.feed.VideoListAdapter;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

// Deferred work for VideoPlayerYoutube: mode 0 attaches the feed adapter,
// any other mode resets the requested orientation.
public final class YoutubeSetupRunnable implements Runnable {

    public final int mode;
    public final VideoPlayerYoutube youtube;

    public YoutubeSetupRunnable(VideoPlayerYoutube videoPlayerYoutube, int mode) {
        this.mode = mode;
        this.youtube = videoPlayerYoutube;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                VideoPlayerYoutube videoPlayerYoutube = this.youtube;
                ArrayList arrayList = videoPlayerYoutube.feedItems;
                // feedItems must be filled before mode 0 runs. A null list throws naming
                // arrayList, and no adapter is built.
                if (arrayList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("arrayList");
                    throw null;
                }

                VideoListAdapter feedAdapter2 = new VideoListAdapter((Activity) videoPlayerYoutube, arrayList, 6);
                // The adapter field is set before the binding check, so with a null binding the
                // field already holds the new adapter when the exception is thrown.
                videoPlayerYoutube.adapter = feedAdapter2;
                ActivityVideoPlayerBinding activityVideoPlayerBinding = videoPlayerYoutube.binding;
                if (activityVideoPlayerBinding != null) {
                    activityVideoPlayerBinding.recyclerView.setAdapter(feedAdapter2);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

            default:
                this.youtube.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                return;
        }
    }
}
