/*
 * When run for a VideoPlayerLive, mode 0 builds a VideoListAdapter over the player's items and
 * attaches it to the bound recycler view; any other mode hands the screen orientation back to the
 * system.
 */
package app.ui;

import android.content.pm.ActivityInfo;

import databinding.ActivityVideoPlayerBinding;
import app.feed.VideoListAdapter;
import app.model.TeleseryeModel;

import com.prirotec.libangan.VideoPlayerLive;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/** Runnable for VideoPlayerLive; mode selects the action. */
public final class LivePlayerTask implements Runnable {
    public final int mode;
    public final VideoPlayerLive player;

    public LivePlayerTask(final VideoPlayerLive player, final int mode) {
        this.mode = mode;
        this.player = player;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                VideoPlayerLive videoPlayerLive = player;
                ArrayList<TeleseryeModel> items = videoPlayerLive.items;
                if (items == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("arrayList");
                    throw null;
                }
                // The new adapter is stored on the player as well as attached, so later code
                // reaches the same instance. Both items and binding must be set before run, or the
                // labelled exception is thrown.
                VideoListAdapter feedAdapter = videoPlayerLive.adapter = new VideoListAdapter(videoPlayerLive, items, true);
                ActivityVideoPlayerBinding binding = videoPlayerLive.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.recyclerView.setAdapter(feedAdapter);
                return;
            }
            default: {
                // SCREEN_ORIENTATION_UNSPECIFIED lets the system choose the orientation again,
                // replacing any fixed orientation asked for earlier.
                player.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                return;
            }
        }
    }
}
