package app.callbacks;

import com.prirotec.libangan.VideoPlayer;
import com.prirotec.libangan.VideoPlayerLive;
import com.prirotec.libangan.VideoPlayerMovies;
import com.prirotec.libangan.VideoPlayerYoutube;

import java.util.UUID;

import app.feed.VideoListAdapter;
import app.ui.CategoryVideosFragment;
import app.ui.FeedFragment;
import app.ui.LiveFragment;
import app.ui.MovieListFragment;
import app.ui.YoutubeFeedFragment;
import androidx.work.impl.WorkDatabase;
import androidx.work.WorkInfo;
import androidx.work.impl.WorkManagerImpl;
import com.google.firebase.firestore.QuerySnapshot;

/**
 * Runs on the UI thread once a further page is appended to a list: the rows
 * the page added are announced to the adapter, counted on the whole result as it arrived. Owners:
 * 3 MovieListFragment, 4 FeedFragment, 5 LiveFragment, 6 and 12 CategoryVideosFragment, 7
 * VideoPlayer, 8 VideoPlayerLive, 9 VideoPlayerMovies, 10 VideoPlayerYoutube, 11
 * YoutubeFeedFragment. Kind 1 is WorkManager's cancel-by-id, run inside a database transaction:
 * the work's row is marked cancelled.
 */
public final class PageAppendedRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object value;

    public PageAppendedRunnable(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        VideoListAdapter adapter;
        switch (this.kind) {
            case 1: {
                WorkDatabase workDatabase = ((WorkManagerImpl) this.owner).workDatabase;
                workDatabase.workSpecDao().setState(WorkInfo.State.CANCELLED, ((UUID) this.value).toString());
                return;
            }
            case 3:
                adapter = ((MovieListFragment) this.owner).adapter;
                break;
            case 4:
                adapter = ((FeedFragment) this.owner).adapter;
                break;
            case 5:
                adapter = ((LiveFragment) this.owner).adapter;
                break;
            case 7:
                adapter = ((VideoPlayer) this.owner).adapter;
                break;
            case 8:
                adapter = ((VideoPlayerLive) this.owner).adapter;
                break;
            case 9:
                adapter = ((VideoPlayerMovies) this.owner).adapter;
                break;
            case 10:
                adapter = ((VideoPlayerYoutube) this.owner).adapter;
                break;
            case 11:
                adapter = ((YoutubeFeedFragment) this.owner).adapter;
                break;
            default:
                adapter = (VideoListAdapter) ((CategoryVideosFragment) this.owner).adapter;
                break;
        }
        int count = ((QuerySnapshot) this.value).size();
        adapter.notifyItemRangeInserted(adapter.items.size() - count, count);
    }
}
