/*
 * Checks two screens reached from MainActivity. The first is the search catalog, which lists
 * categories, narrows them as text is typed and opens a category's details. The second is the live
 * player, which shows one live video and lists the others. Data is written straight into Firestore
 * before the screens are built. The catalog's filter answers asynchronously, so rows are polled
 * for. Each click is followed through the Intents the shadows record rather than by launching the
 * next screen.
 */
package com.prirotec.libangan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.model.YoutubeModel;
import app.ui.LiveFragment;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;

import testing.AppTest;

// Jobs A13/C9/C10 (search catalog) and D8 (live player).
public class ScreensJobsTest extends AppTest {

    private static void put(String collection, String id, Map<String, Object> fields) {
        // The write is not awaited, unlike the delete in the live test.
        FirebaseFirestore.getInstance().collection(collection).document(id).set(fields);
    }

    /** The adapter's filter works on its own thread and answers on the main one. */
    private static void waitForRows(SearchCatalog search, int rows) throws InterruptedException {
        // Polls up to 300 times, sleeping 10 ms and idling, until the grid shows the wanted row
        // count; it returns either way and the assertions after it decide.
        for (int i = 0; i < 300 && search.binding.recyclerView.getChildCount() != rows; i++) {
            Thread.sleep(10);
            idle(10);
        }
    }

    @Test
    public void searchIconOpensTheCatalogThatListsFiltersAndOpensCategories() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.mainBinding.refreshIcon.performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchCatalog.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getBooleanExtra("isSearch", false));

        SearchCatalog search = Robolectric.buildActivity(SearchCatalog.class, opened).setup().get();
        idle();
        RecyclerView grid = search.binding.recyclerView;
        // With no query the grid holds both seeded categories, with Hiwaga ng Puso first.
        assertEquals(2, grid.getChildCount());
        assertEquals("Hiwaga ng Puso", search.items.get(0).title);

        // Lowercase "bayan" leaves only "Bayan Ko", so the filter matches without regard to case.
        search.binding.searchInput.setText("bayan");
        waitForRows(search, 1);
        assertEquals("Bayan Ko", search.items.get(0).title);
        grid.getChildAt(0).performClick();
        Intent details = shadowOf(search).getNextStartedActivity();
        assertEquals(CatalogDetails.class.getName(), details.getComponent().getClassName());
        // The details screen is told which screen opened it, plus the category id and the playlist
        // to load.
        assertEquals("SearchCatalog", details.getStringExtra("source"));
        assertEquals("cat2", details.getStringExtra("categoryId"));
        assertEquals("PLbayan", details.getStringExtra("youtube_playlist_id"));

        // Clearing empties the input and filters back to the full list of two.
        search.binding.clearButton.performClick();
        waitForRows(search, 2);
        assertEquals("", search.binding.searchInput.getText().toString());
        assertEquals(2, grid.getChildCount());
    }

    private static void live(String id, String videoId, String title, long agoMillis) {
        // Both dates are set agoMillis before now, so a smaller agoMillis means a newer video.
        Date when = new Date(System.currentTimeMillis() - agoMillis);
        Map<String, Object> doc = new HashMap<>();
        doc.put("video_id", videoId);
        doc.put("image_url", "file:///thumbs/" + videoId + ".png");
        doc.put("title", title);
        doc.put("description", "Live from " + title);
        doc.put("channel_title", "Channel " + title);
        doc.put("published_at", when);
        doc.put("timestamp", when);
        put("youtube_live", id, doc);
    }

    @Test
    public void liveRowOpensThePlayerWhoseOtherLiveRowsReplaceIt() {
        // Only this test's two live videos: the sample one would join the player's related list.
        await(FirebaseFirestore.getInstance().collection("youtube_live").document("l1").delete());
        // d1 is one minute old and d2 two minutes old, so d1 is the newest and fills the first
        // row.
        live("d1", "vidA", "Morning News", 60_000L);
        live("d2", "vidB", "Noon Show", 120_000L);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        com.google.android.material.tabs.TabLayout tabs = main.findViewById(R.id.tabPlats);
        // Clicks the tab whose text is Live; each tab child is cast to TextView, so a child of
        // another type would throw.
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if (((android.widget.TextView) tabs.getChildAt(i)).getText().toString().equals("Live")) {
                tabs.getChildAt(i).performClick();
            }
        }
        idle();
        LiveFragment live = null;
        // Takes the LiveFragment from the activity's fragments; if none is found, live stays null
        // and the click below throws.
        for (Object page : main.getSupportFragmentManager().getFragments()) {
            if (page instanceof LiveFragment) {
                live = (LiveFragment) page;
            }
        }
        live.binding.recyclerView.getChildAt(0).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoPlayerLive.class.getName(), opened.getComponent().getClassName());
        assertEquals("vidA", opened.getStringExtra("videoID"));

        VideoPlayerLive player = Robolectric.buildActivity(VideoPlayerLive.class, opened).setup().get();
        idle();
        assertEquals("Morning News", player.binding.titleText.getText().toString());
        assertEquals("Channel Morning News", player.binding.channelText.getText().toString());
        // The video on screen is left out of the other live videos.
        assertEquals(1, player.items.size());
        assertEquals("vidB", ((YoutubeModel) player.items.get(0)).videoID);

        player.binding.recyclerView.getChildAt(0).performClick();
        Intent next = shadowOf(player).getNextStartedActivity();
        assertEquals(VideoPlayerLive.class.getName(), next.getComponent().getClassName());
        assertEquals("vidB", next.getStringExtra("videoID"));
        assertEquals("d2", next.getStringExtra("docID"));
        // Choosing another live video starts a new player with that video and document id and
        // finishes the current one.
        assertTrue(player.isFinishing());
    }
}
