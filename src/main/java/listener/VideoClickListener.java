/*
 * Opens a tapped related episode from a VideoPlayer: the row's model is read by position from the
 * player's items, its view count is raised by one, and the episode screen starts with a
 * shared-element transition while the current player closes.
 */
package listener;

import android.app.ActivityOptions;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirotec.libangan.VideoPlayer;

import app.feed.ItemClickListener;
import app.model.TeleseryeModel;
import callback.ResultCallback;

/**
 * Row-click callback holding its screen. ClickDispatcher reads fragment for FeedFragment and
 * YoutubeFeedFragment rows. With a VideoPlayer, a tapped related episode replaces the player.
 */
public final class VideoClickListener implements ItemClickListener {
    public final Object fragment;

    public VideoClickListener(Object fragment) {
        this.fragment = fragment;
    }

    @Override // ItemClickListener
    public final void onItemClick(int position, ImageView imageView, TextView title, TextView subtitle, TextView info, TextView extra) {
        // onItemClick treats its owner as a VideoPlayer, whatever screen built this listener.
        VideoPlayer player = (VideoPlayer) this.fragment;
        TeleseryeModel episode = (TeleseryeModel) player.items.get(position);
        episode.views = episode.views + 1;
        // Each of the five row views is paired with a transition name, so the new screen can
        // animate its matching views out of these positions.
        player.startActivity(ResultCallback.episodeIntent(player, episode), ActivityOptions.makeSceneTransitionAnimation(player,
                Pair.create((View) imageView, "playerThumbnailTN"), Pair.create((View) title, "playerDateTN"),
                Pair.create((View) subtitle, "playerTypeTN"), Pair.create((View) info, "playerPartsTN"),
                Pair.create((View) extra, "playerViewsTN")).toBundle());
        // Finishing after the start leaves one player on the back stack instead of one per episode
        // opened.
        player.finish();
    }
}
