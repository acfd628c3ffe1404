package app.ui;

import android.view.View;

import app.feed.PostViewHolder;
import com.prirotec.libangan.VideoPlayerLive;
import com.prirotec.libangan.VideoPlayerMovies;
import com.prirotec.libangan.VideoPlayerYoutube;

// Click listener whose taps only read a static field of the class selected by `kind`:
// 0 = VideoPlayerLive, 1 = VideoPlayerMovies, 2 = VideoPlayerYoutube, anything else = PostViewHolder.
public final class VideoPlayerClickListener implements View.OnClickListener {

    // Selects which class is touched on click
    public final int kind;

    /**
     * The kind is fixed for the listener's lifetime; any value other than 0, 1 or 2, including
     * negatives, selects the PostViewHolder branch.
     */
    public VideoPlayerClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        int i;
        // Every branch returns right after the read, so onClick never touches the view argument.
        switch (kind) {
            case 0:
                i = VideoPlayerLive.INSTANCE;
                return;

            case 1:
                i = VideoPlayerMovies.INSTANCE;
                return;

            case 2:
                i = VideoPlayerYoutube.INSTANCE;
                return;

            default:
                i = PostViewHolder.INSTANCE;
                return;
        }
    }
}
