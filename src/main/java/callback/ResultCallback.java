/*
 * Routes a tap on a list row to the matching player screen. It picks the row's model out of the
 * owner's list by position, raises that model's view count in memory, builds the player intent
 * from the model's fields, and starts the player with a shared-element transition that carries the
 * row's image and text views across. onItemClick serves the list screens and bindCounts serves the
 * related list inside a player. episodeIntent and videoIntent are static so other code can build
 * the same extras.
 */
package callback;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirotec.libangan.VideoPlayer;
import com.prirotec.libangan.VideoPlayerLive;
import com.prirotec.libangan.VideoPlayerYoutube;


import app.feed.CountUpdater;
import app.feed.ItemClickListener;
import app.feed.SecondaryClickListener;
import app.model.TeleseryeModel;
import app.model.YoutubeModel;
import app.ui.CategoryVideosFragment;
import app.ui.LiveFragment;
import app.util.DisplayUtils;

/**
 * Row-click callback of a list adapter; owner is the screen the list belongs to. Kinds 27
 * (MovieListFragment) and 28 with a SearchCatalog only carry the owner, which ClickDispatcher
 * reads. Kind 28 with a CategoryVideosFragment opens the tapped latest_feed episode in
 * VideoPlayer. Kind 29 with a LiveFragment opens the tapped live video in VideoPlayerLive; with a
 * VideoPlayerYoutube it replaces the player with the tapped related video.
 */
public class ResultCallback implements ItemClickListener, SecondaryClickListener, CountUpdater {
    /**
     * Cast to a concrete screen on each tap, so it must be the type that kind implies, or the cast
     * throws ClassCastException.
     */
    public final Object owner;
    public final int kind;

    public ResultCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override // ItemClickListener, SecondaryClickListener
    public final void onItemClick(int position, ImageView imageView, TextView title, TextView subtitle, TextView info, TextView extra) {
        // Only kind 28 is matched here. Every other kind, including 27 and 29, takes the default
        // branch and treats owner as a LiveFragment.
        switch (this.kind) {
            case 28: {
                CategoryVideosFragment fragment = (CategoryVideosFragment) this.owner;
                TeleseryeModel episode = (TeleseryeModel) fragment.feedItems.get(position);
                // The count is raised before the intent is built so the player receives the new
                // value, e.g. a stored 41 goes out as 42 in the views extra. This change stays in
                // the list item and writes nothing to Firestore.
                episode.views = episode.views + 1;
                Activity activity = fragment.requireActivity();
                // Each Pair links a row view to a transition name, and the player screen needs
                // views with the same names for the animation to match them.
                activity.startActivity(episodeIntent(activity, episode), ActivityOptions.makeSceneTransitionAnimation(activity,
                        Pair.create((View) imageView, "playerThumbnailTN"), Pair.create((View) title, "playerDateTN"),
                        Pair.create((View) subtitle, "playerTypeTN"), Pair.create((View) info, "playerPartsTN"),
                        Pair.create((View) extra, "playerViewsTN")).toBundle());
                return;
            }
            default: {
                LiveFragment fragment = (LiveFragment) this.owner;
                YoutubeModel video = (YoutubeModel) fragment.posts.get(position);
                video.views = video.views + 1;
                Activity activity = fragment.requireActivity();
                activity.startActivity(videoIntent(activity, VideoPlayerLive.class, video), ActivityOptions.makeSceneTransitionAnimation(activity,
                        Pair.create((View) imageView, "playerThumbnailTN"), Pair.create((View) info, "playerChannelTN"),
                        Pair.create((View) extra, "playerPublishedAtTN")).toBundle());
                return;
            }
        }
    }

    @Override // CountUpdater
    public final void bindCounts(int position, ImageView imageView, TextView description, TextView channel, TextView publishedAt) {
        // Kind 29 with a VideoPlayerYoutube: the new player replaces this one.
        VideoPlayerYoutube player = (VideoPlayerYoutube) this.owner;
        YoutubeModel video = (YoutubeModel) player.feedItems.get(position);
        // As above, the in-memory count goes up first, though the video extras do not carry it.
        video.views = video.views + 1;
        player.startActivity(videoIntent(player, VideoPlayerYoutube.class, video), ActivityOptions.makeSceneTransitionAnimation(player,
                Pair.create((View) imageView, "playerThumbnailTN"), Pair.create((View) channel, "playerChannelTN"),
                Pair.create((View) publishedAt, "playerPublishedAtTN")).toBundle());
        // Finishing after the start takes this player off the back stack. Back from the new player
        // then returns to whatever lay under this one, not to the previous video.
        player.finish();
    }

    /** VideoPlayer extras for a latest_feed episode, as the feed list sends them. */
    public static Intent episodeIntent(Context context, TeleseryeModel episode) {
        Intent intent = new Intent(context, VideoPlayer.class);
        intent.putExtra("videoID", episode.videoID);
        intent.putExtra("videoSrc", episode.videoSrc);
        intent.putExtra("imageUrl", episode.imageUrl);
        intent.putExtra("title", episode.title);
        intent.putExtra("date", episode.date);
        intent.putExtra("type", episode.type);
        intent.putExtra("parts", episode.parts);
        // views, liked and disliked are unboxed here, so a null in any of them throws
        // NullPointerException.
        intent.putExtra("views", episode.views.intValue());
        intent.putExtra("liked", episode.liked.intValue());
        intent.putExtra("disliked", episode.disliked.intValue());
        return intent;
    }

    /** Player extras for a YouTube-style video, as PlayerItemHandler sends them. */
    public static Intent videoIntent(Context context, Class<?> player, YoutubeModel video) {
        Intent intent = new Intent(context, player);
        intent.putExtra("docID", video.id);
        intent.putExtra("videoID", video.videoID);
        intent.putExtra("imageUrl", video.imageUrl);
        intent.putExtra("title", video.title);
        intent.putExtra("description", video.description);
        intent.putExtra("channel", video.channel);
        // The date becomes relative text at tap time, e.g. "3 days ago", so the player receives
        // display text rather than a Timestamp.
        intent.putExtra("publishedAt", DisplayUtils.formatYoutubeDate(video.publishedAt));
        return intent;
    }
}
