/*
 * Pages a video player's related list. A drag arms the listener. When the scroll reaches the end
 * of the list, onScrolled disarms it and turns on the adapter's footer. It then builds the next
 * query from the shared query, resuming after the cursor stored on the player and limited to the
 * player's pageSize. The completion listener for each kind handles the result. Because only a new
 * drag re-arms it, one gesture sends at most one request, and scrolls caused by code before any
 * drag never load.
 */
package app.callbacks;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.Query;
import com.prirotec.libangan.VideoPlayer;
import com.prirotec.libangan.VideoPlayerLive;
import com.prirotec.libangan.VideoPlayerMovies;
import com.prirotec.libangan.VideoPlayerYoutube;

import app.ui.TaskResultListener;
import app.ui.VideoResultListener;

/**
 * Pages a player's related list. A drag arms it; once the last row shows, one
 * more page is asked for after the player's last document, unless the last page was already
 * reached. Kind 1 VideoPlayer (latest_feed with the same title), 2 VideoPlayerLive and 3
 * VideoPlayerMovies (text is the playing video's id, left out of the page), 4 VideoPlayerYoutube
 * (youtube_feed with the same title).
 */
public final class RelatedPageScrollListener extends RecyclerView.OnScrollListener {
    public final Object player;
    public final Object query;
    public final String text;
    public final int kind;
    /**
     * Starts false. It is cleared when a request goes out and set again only by
     * onScrollStateChanged.
     */
    public boolean armed;

    public RelatedPageScrollListener(Object player, Object query, String text, int kind) {
        this.player = player;
        this.query = query;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Settling and idle states leave armed unchanged; only a user drag arms the listener.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            this.armed = true;
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // The load fires when M0() plus v() reaches the item count. With 10 items, 7 plus 3 loads,
        // but 6 plus 3 returns.
        if (!this.armed || layoutManager.M0() + layoutManager.v() < layoutManager.getItemCount()) {
            return;
        }
        Query query = (Query) this.query;
        switch (this.kind) {
            case 1: {
                VideoPlayer videoPlayer = (VideoPlayer) this.player;
                // This returns before disarming, so after leaving fullscreen the next onScrolled
                // of the same drag can still load.
                if (videoPlayer.isFullscreen) return;
                // Disarming before the request is sent keeps later onScrolled calls from the same
                // drag from sending a duplicate query.
                this.armed = false;
                videoPlayer.adapter.setShowFooter(true);
                // The query calls whereEqualTo with text and "title", orders on "timestamp" and
                // resumes after videoPlayer.document. TaskResultListener kind 10 receives the
                // result.
                query.whereEqualTo(this.text, "title").orderBy(2, "timestamp").startAfter(videoPlayer.document).limit(videoPlayer.pageSize).get(1).addOnCompleteListener(new TaskResultListener(videoPlayer, 10));
                return;
            }
            case 2: {
                VideoPlayerLive videoPlayerLive = (VideoPlayerLive) this.player;
                if (videoPlayerLive.isFullscreen) return;
                this.armed = false;
                videoPlayerLive.adapter.setShowFooter(true);
                // Kinds 2 and 3 add no equality filter: they order on "published_at" and resume
                // after pendingTask. Their text goes to VideoResultListener (kinds 4 and 5) rather
                // than into the query.
                query.orderBy(2, "published_at").startAfter(videoPlayerLive.pendingTask).limit(videoPlayerLive.pageSize).get(1).addOnCompleteListener(new VideoResultListener(4, videoPlayerLive, this.text));
                return;
            }
            case 3: {
                VideoPlayerMovies videoPlayerMovies = (VideoPlayerMovies) this.player;
                if (videoPlayerMovies.isFullscreen) return;
                this.armed = false;
                videoPlayerMovies.adapter.setShowFooter(true);
                query.orderBy(2, "published_at").startAfter(videoPlayerMovies.pendingTask).limit(videoPlayerMovies.pageSize).get(1).addOnCompleteListener(new VideoResultListener(5, videoPlayerMovies, this.text));
                return;
            }
            default: {
                VideoPlayerYoutube videoPlayerYoutube = (VideoPlayerYoutube) this.player;
                // The first page leaves its cursor in lastDocument, later pages in lastSnapshot.
                if (videoPlayerYoutube.isLastPage) return;
                // Kind 4 checks isLastPage instead of isFullscreen, so a fullscreen YouTube player
                // can still page.
                this.armed = false;
                videoPlayerYoutube.adapter.setShowFooter(true);
                // lastSnapshot is preferred whenever it is set, so lastDocument is used only until
                // a later page has stored one.
                query.whereEqualTo(this.text, "title").orderBy(2, "published_at").startAfter(videoPlayerYoutube.lastSnapshot != null ? videoPlayerYoutube.lastSnapshot : videoPlayerYoutube.lastDocument).limit(videoPlayerYoutube.pageSize).get(1).addOnCompleteListener(new TaskResultListener(videoPlayerYoutube, 11));
                return;
            }
        }
    }
}
