/*
 * Tests the video list fragments, each hosted alone in a bare AppCompatActivity, on documents
 * written to an empty store just before the fragment is added. The helpers clear the sample store,
 * write documents from name/value pairs, idle the main looper, collect every TextView text under a
 * view and simulate a pull for swipe refresh. The tests cover filtering and ordering, paging on
 * drag and reloading on pull, and how stored counts are read. They also cover view-holder reuse
 * and the extras of the player intent a tap starts.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.YoutubeModel;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.Timestamp;
import com.prirotec.libangan.VideoPlayer;
import com.prirotec.libangan.VideoPlayerYoutube;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import testing.AppTest;

// Jobs C1-C7 and C13: the list pages hosted as the main pager hosts them, on documents put in the store.
public class VideoListsTest extends AppTest {
    /**
     * Rebuilt before each test. Fragments are added into container, which is set as its content
     * view.
     */
    private androidx.appcompat.app.AppCompatActivity host;
    private FrameLayout container;

    @Before
    public void setUp() {
        // The store is emptied before the host is built, so no fragment can see sample documents.
        emptyStore();
        host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        container = new FrameLayout(host);
        host.setContentView(container);
    }

    /** These tests make their own documents: the store starts empty instead of from the sample. */
    public static void emptyStore() {
        System.clearProperty(FirebaseFirestore.DATA_PROPERTY);
        FirebaseFirestore.getInstance().terminate();
        settle();
    }

    public static void settle() {
        // Runs main-looper tasks due within the next 100 ms of Robolectric's clock; every write
        // and fragment add in this class waits this long.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    public static void put(String collection, String id, Object... fields) {
        // fields alternates name and value, so put(c, id, "a", 1, "b", 2) writes {a=1, b=2} in
        // that order. Each name must be a String.
        Map<String, Object> data = new LinkedHashMap<>();
        for (int i = 0; i < fields.length; i += 2) {
            data.put((String) fields[i], fields[i + 1]);
        }
        // set replaces any existing document with the same id; settle lets listeners see the
        // write.
        FirebaseFirestore.getInstance().collection(collection).document(id).set(data);
        settle();
    }

    /** A finger pulling the list down far enough to refresh it. */
    static void pull(View swipe) {
        // All three events share one timestamp. The finger goes down at y 10, moves to 800 for a
        // 790-pixel drag, then lifts.
        long t = SystemClock.uptimeMillis();
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 800, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 800, 0));
        settle();
    }

    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Depth first, in child order. A TextView adds its own text, including TextView subclasses
        // such as Button and EditText. A ViewGroup adds its children's texts, and any other view
        // adds nothing.
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    private void show(androidx.fragment.app.Fragment fragment) {
        // Adds the fragment under container and waits so its first load from the store is shown
        // before anything is asserted.
        host.getSupportFragmentManager().add(fragment, container);
        settle();
    }

    /**
     * Writes a latest_feed document with fixed counts, a video_src built from the id, and a
     * Timestamp from whole seconds; seconds 10 gives 10000 ms after the epoch.
     */
    static void episode(String id, String title, String priority, long seconds) {
        put("latest_feed", id, "priority", priority, "title", title, "video_src", "https://v.example/" + id,
                "image_url", "file:///none.png", "date", "Jan 2", "type", "Drama", "parts", "Part 1",
                "thumbs_up", 999L, "liked", 3L, "disliked", 1L, "timestamp", new Timestamp(new Date(seconds * 1000)));
    }

    /**
     * Writes a video document whose video_id is vid plus the document id, with views 41, liked 7,
     * disliked 2, and both dates taken from at.
     */
    static void video(String collection, String id, String title, Date at) {
        put(collection, id, "video_id", "vid" + id, "image_url", "file:///none.png", "title", title,
                "description", "About " + title, "channel_title", "Channel", "published_at", new Timestamp(at),
                "timestamp", new Timestamp(at), "views", 41L, "liked", 7L, "disliked", 2L);
    }

    // C1 + C3: the "Feed" rows, newest first; a tap counts the view and opens the player with the row.
    @Test
    public void featuredFeedListsFeedRowsAndOpensTheEpisode() {
        episode("e1", "Older", "Feed", 10);
        episode("e2", "Newer", "Feed", 20);
        // A row with another priority is written as well, and the feed must leave it out.
        episode("x", "Elsewhere", "Top", 30);
        // A count stored as a decimal number is read as its whole part.
        FirebaseFirestore.getInstance().collection("latest_feed").document("e1").update("liked", 3.0);
        settle();
        FeedFragment feed = new FeedFragment();
        show(feed);

        RecyclerView list = feed.binding.recyclerView;
        List<String> shown = texts(list);
        assertTrue(shown.indexOf("Newer") >= 0 && shown.indexOf("Newer") < shown.indexOf("Older"));
        assertFalse(shown.contains("Elsewhere"));

        // With newest first, child 1 is the older row, e1.
        list.getChildAt(1).performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(VideoPlayer.class.getName(), intent.getComponent().getClassName());
        assertEquals("e1", intent.getStringExtra("videoID"));
        assertEquals("https://v.example/e1", intent.getStringExtra("videoSrc"));
        // The stored thumbs_up of 999 plus the view counted by the tap arrives as 1000 views. The
        // liked count stored as 3.0 arrives as 3.
        assertEquals(1000, intent.getIntExtra("views", 0));
        assertEquals(3, intent.getIntExtra("liked", 0));
        // 1000 views are shown in the row as 1.0k through the views_count_suffix string.
        assertTrue(texts(list.getChildAt(1)).contains(host.getString(com.prirotec.libangan.R.string.views_count_suffix, "1.0k")));
    }

    // C2: dragging to the end of the feed loads the next page after the last row; a pull reloads from the top.
    @Test
    public void featuredFeedPagesOnDragAndReloadsOnPull() {
        // Twelve feed rows stamped 1 to 12 seconds; the first page holds 10 of them.
        for (int i = 1; i <= 12; i++) {
            episode("e" + i, "Episode " + i, "Feed", i);
        }
        FeedFragment feed = new FeedFragment();
        show(feed);
        assertEquals(10, feed.posts.size());

        RecyclerView list = feed.binding.recyclerView;
        // One drag from y 400 to -20000 in 400-pixel steps carries the list to its end, which must
        // load the next page.
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 400, 0));
        for (int y = 380; y >= -20000; y -= 400) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, -20000, 0));
        settle();
        // The two remaining rows are appended after the first page, with the oldest, Episode 1,
        // last at index 11.
        assertEquals(12, feed.posts.size());
        assertEquals("Episode 1", ((app.model.TeleseryeModel) feed.posts.get(11)).title);

        // Back at the top, a pull reloads from the start and leaves only the first page of 10.
        list.scrollToPosition(0);
        settle();
        pull(feed.binding.swipeRefresh);
        assertEquals(10, feed.posts.size());
    }

    @Test
    public void emptyFeedSaysToCheckTheConnection() {
        show(new FeedFragment());
        // An empty result is reported to the user with this toast.
        assertEquals("Check your internet connection.", ShadowToast.getTextOfLatestToast());
    }

    // C4 + C5: whole-number counts come from the store as Long and are kept; a tap opens the YouTube player.
    @Test
    public void youtubeFeedKeepsStoredCountsAndOpensTheVideo() {
        video("youtube_feed", "y1", "Clip", new Date(5_000));
        // A document with an empty video_id is left out, so only y1 becomes a row.
        put("youtube_feed", "bad", "video_id", "", "image_url", "x", "title", "No id");
        YoutubeFeedFragment feed = new YoutubeFeedFragment();
        show(feed);

        assertEquals(1, feed.feedItems.size());
        YoutubeModel row = (YoutubeModel) feed.feedItems.get(0);
        // Counts stored as Long values are kept as they are.
        assertEquals(41, row.views);
        assertEquals(7, row.liked);
        assertEquals(2, row.disliked);

        feed.binding.recyclerView.getChildAt(0).performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(VideoPlayerYoutube.class.getName(), intent.getComponent().getClassName());
        assertEquals("y1", intent.getStringExtra("docID"));
        assertEquals("vidy1", intent.getStringExtra("videoID"));
        // The tap raised the row's own views from 41 to 42.
        assertEquals(42, row.views);
    }

    // C6: only today's live videos.
    @Test
    public void liveListShowsTodayOnly() {
        video("youtube_live", "today", "Live now", new Date());
        // One video dated now and one dated two days earlier (2 × 86 400 000 ms); only the first
        // belongs in today's list.
        video("youtube_live", "old", "Yesterday", new Date(System.currentTimeMillis() - 2 * 86_400_000L));
        LiveFragment live = new LiveFragment();
        show(live);

        List<String> shown = texts(live.binding.recyclerView);
        assertTrue(shown.contains("Live now"));
        assertFalse(shown.contains("Yesterday"));
    }

    // C7 + C8: classic movies, opened with the embed URL.
    @Test
    public void moviesListOpensTheMovieWithItsEmbedUrl() {
        video("movies", "m1", "Classic", new Date(9_000));
        video("movies", "m0", "Silent", new Date(8_000));
        // m0 loses its description. m1, dated 9000 ms, comes before m0, dated 8000 ms, so position
        // 0 is m1 and position 1 is m0.
        FirebaseFirestore.getInstance().collection("movies").document("m0").update("description", "");
        settle();
        MovieListFragment movies = new MovieListFragment();
        show(movies);

        // A row reused for a movie with a description shows it again after one without.
        app.feed.CardViewHolder holder = (app.feed.CardViewHolder) movies.adapter.onCreateViewHolder(movies.binding.recyclerView, movies.adapter.getItemViewType(1));
        movies.adapter.onBindViewHolder(holder, 1);
        assertEquals(View.GONE, holder.authorView.getVisibility());
        movies.adapter.onBindViewHolder(holder, 0);
        assertEquals(View.VISIBLE, holder.authorView.getVisibility());
        assertEquals("About Classic", holder.authorView.getText().toString());

        assertEquals(41, ((YoutubeModel) movies.movies.get(0)).views);
        movies.binding.recyclerView.getChildAt(0).performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        // The player receives an embed URL built from the video_id, here vidm1.
        assertEquals("https://www.youtube.com/embed/vidm1", intent.getStringExtra("videoSrc"));
        assertEquals("Classic", intent.getStringExtra("title"));
    }

    // C13: the YouTube tab of a title reloads its own videos on refresh and opens them in the YouTube player.
    @Test
    public void catalogYoutubeTabRefreshReloadsItsVideos() {
        video("youtube_feed", "a", "Show", new Date(1_000));
        video("youtube_feed", "other", "Another show", new Date(2_000));
        // Only documents titled Show belong to this tab, so Another show stays out.
        CategoryVideosFragment tab = new CategoryVideosFragment("Show", 1);
        show(tab);
        assertEquals(1, tab.feedItems.size());

        // b is added after the fragment is shown and appears only after the pull. It is dated 3000
        // ms, so it comes first.
        video("youtube_feed", "b", "Show", new Date(3_000));
        pull(tab.binding.swipeRefresh);
        assertEquals(2, tab.feedItems.size());
        assertEquals("b", ((YoutubeModel) tab.feedItems.get(0)).id);

        tab.binding.recyclerView.getChildAt(0).performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(VideoPlayerYoutube.class.getName(), intent.getComponent().getClassName());
        // docID carries the store document id, b, not the video_id.
        assertEquals("b", intent.getStringExtra("docID"));
    }
}
