package app.callbacks;

import android.app.Activity;

import com.prirotec.libangan.OtherApp;

import app.feed.VideoListAdapter;
import app.feed.UserListAdapter;
import app.ui.CategoryVideosFragment;
import app.ui.FeedFragment;
import app.ui.LiveFragment;
import app.ui.MovieListFragment;
import app.ui.YoutubeFeedFragment;

/**
 * Runs on the UI thread once a list screen's first page is in its list: it
 * builds the adapter over that list and attaches it. The VideoListAdapter type follows the rows and the
 * click listener the screen sets next: 8 MovieListFragment (type 4, ResultCallback), 9
 * FeedFragment (type 0, VideoClickListener), 10 LiveFragment (type 2, ActionCallback), 12
 * CategoryVideosFragment latest_feed (type 1, ItemCallback), 13 YoutubeFeedFragment (type 5,
 * VideoClickListener), 14 CategoryVideosFragment youtube_feed (type 6, PlayerItemHandler). 11 is
 * OtherApp's app list.
 */
public final class AttachAdapterRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public AttachAdapterRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 8: {
                MovieListFragment fragment = (MovieListFragment) this.owner;
                fragment.adapter = new VideoListAdapter((Activity) fragment.requireActivity(), fragment.movies, 4);
                fragment.binding.recyclerView.setAdapter(fragment.adapter);
                return;
            }
            case 9: {
                FeedFragment fragment = (FeedFragment) this.owner;
                fragment.adapter = new VideoListAdapter((Activity) fragment.requireActivity(), fragment.posts, 0);
                fragment.binding.recyclerView.setAdapter(fragment.adapter);
                return;
            }
            case 10: {
                LiveFragment fragment = (LiveFragment) this.owner;
                fragment.adapter = new VideoListAdapter((Activity) fragment.requireActivity(), fragment.posts, 2);
                fragment.binding.recyclerView.setAdapter(fragment.adapter);
                return;
            }
            case 11: {
                OtherApp otherApp = (OtherApp) this.owner;
                otherApp.adapter = new UserListAdapter(otherApp, otherApp.arrayList);
                otherApp.binding.recyclerView.setAdapter(otherApp.adapter);
                return;
            }
            case 12: {
                CategoryVideosFragment fragment = (CategoryVideosFragment) this.owner;
                fragment.adapter = new VideoListAdapter((Activity) fragment.requireActivity(), fragment.feedItems, 1);
                fragment.binding.recyclerView.setAdapter(fragment.adapter);
                return;
            }
            case 13: {
                YoutubeFeedFragment fragment = (YoutubeFeedFragment) this.owner;
                fragment.adapter = new VideoListAdapter((Activity) fragment.requireActivity(), fragment.feedItems, 5);
                fragment.binding.recyclerView.setAdapter(fragment.adapter);
                return;
            }
            default: {
                CategoryVideosFragment fragment = (CategoryVideosFragment) this.owner;
                fragment.adapter = new VideoListAdapter((Activity) fragment.requireActivity(), fragment.feedItems, 6);
                fragment.binding.recyclerView.setAdapter(fragment.adapter);
                return;
            }
        }
    }
}
