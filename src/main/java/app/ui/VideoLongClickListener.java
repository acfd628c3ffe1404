/*
 * Long-click listener whose return value depends only on the action code: code 0 reports the long
 * click as handled, and every other code returns false. The branches read constants from the video
 * player classes without changing that result.
 */
package app.ui;

import android.view.View;

import com.prirotec.libangan.VideoPlayer;
import com.prirotec.libangan.VideoPlayerLive;
import com.prirotec.libangan.VideoPlayerMovies;
import com.prirotec.libangan.VideoPlayerYoutube;

public final class VideoLongClickListener implements View.OnLongClickListener {

    public final int action;

    public VideoLongClickListener(int i) {
        this.action = i;
    }

    public final boolean onLongClick(View view) {
        boolean handled = false;
        int selected = action;

        switch (selected) {
            case 0:
                int span = VideoPlayer.defaultSpan;
                handled = true;
                break;
            case 1:
                selected = VideoPlayerLive.DEFAULT_VALUE;
                break;
            case 2:
                selected = VideoPlayerMovies.INITIAL_STATE;
                break;
            default:
                selected = VideoPlayerYoutube.DEFAULT_STATE;
        }

        // Returning false for codes other than 0 leaves the long click unconsumed, so the view's
        // normal handling continues.
        return handled;
    }
}
