/*
 * Deferred work for a VideoPlayerMovies screen, branching on the mode fixed at construction. Mode
 * 0 builds a VideoListAdapter over the screen's relatedVideos with code 3. It stores the adapter
 * in the screen's adapter field and sets it on the recycler view. Any other mode sets the
 * requested orientation back to unspecified, so the system chooses it again.
 */
package app.ui;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.prirotec.libangan.VideoPlayerMovies;

import app.databinding.MoviesPlayerBinding;
import app.feed.VideoListAdapter;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

// Deferred work for VideoPlayerMovies: mode 0 attaches the other-episodes adapter,
// any other mode resets the requested orientation.
public final class MoviesSetupRunnable implements Runnable {

    public final int mode;
    public final VideoPlayerMovies movies;

    public MoviesSetupRunnable(VideoPlayerMovies videoPlayerMovies, int mode) {
        this.mode = mode;
        this.movies = videoPlayerMovies;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                VideoPlayerMovies videoPlayerMovies = this.movies;
                ArrayList arrayList = videoPlayerMovies.relatedVideos;
                // relatedVideos must be filled before mode 0 runs. If it is null, the run throws
                // naming otherEpisodesList and no adapter is created.
                if (arrayList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("otherEpisodesList");
                    throw null;
                }

                VideoListAdapter feedAdapter2 = new VideoListAdapter((Activity) videoPlayerMovies, arrayList, 3);
                // The adapter field is set before the binding check, so with a null binding the
                // field already points to the new adapter when the exception is thrown.
                videoPlayerMovies.adapter = feedAdapter2;
                MoviesPlayerBinding moviesPlayerBinding = videoPlayerMovies.binding;
                if (moviesPlayerBinding != null) {
                    moviesPlayerBinding.recyclerView.setAdapter(feedAdapter2);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

            default:
                this.movies.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                return;
        }
    }
}
