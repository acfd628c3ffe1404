/*
 * Runnable that performs one of two VideoPlayer UI actions, chosen by the action code. Code 0
 * attaches a VideoListAdapter built from the player's items to its recycler view; any other value
 * hands screen orientation back to the system.
 */
package app.ui;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.prirotec.libangan.VideoPlayer;

import java.util.ArrayList;

import W4.h;
import app.databinding.PlayerBinding;
import app.feed.VideoListAdapter;

public final class VideoPlayerTask implements Runnable {
    public final int action;
    public final VideoPlayer player;

    public VideoPlayerTask(VideoPlayer videoPlayer, int i) {
        this.action = i;
        this.player = videoPlayer;
    }

    @Override public final void run() {
        switch (action) {
            case 0:
                VideoPlayer videoPlayer = this.player;
                ArrayList arrayList = videoPlayer.items;
                if (arrayList != null) {
                    // The adapter is also stored on the player, so videoPlayer.adapter is the same
                    // instance the recycler view uses.
                    VideoListAdapter adapter = new VideoListAdapter((Activity) videoPlayer, arrayList, 1);
                    videoPlayer.adapter = adapter;
                    PlayerBinding playerBinding = videoPlayer.binding;
                    if (playerBinding != null) {
                        playerBinding.recyclerView.setAdapter(adapter);
                        return;
                    } else {
                        h.l("binding");
                        throw null;
                    }
                }
                // Reached only when items is null; throw null raises a NullPointerException if h.l
                // returns.
                h.l("arrayList");
                throw null;
            default:
                this.player.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                return;
        }
    }
}
