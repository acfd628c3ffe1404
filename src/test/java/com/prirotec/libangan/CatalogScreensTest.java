/*
 * Opens CatalogDetails and OtherApp on a store emptied before each test and filled with only the
 * documents each test writes. The catalog screen is checked both when it reads its document and
 * when it takes title and counts from intent extras. A like or dislike updates the shown count at
 * once, while the stored count is written from a background coroutine and is polled for. The
 * other-apps list leaves out this app's own package and opens the store page of the entry clicked;
 * with no entries, a toast asks the user to check the connection.
 */
package com.prirotec.libangan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import app.ui.VideoListsTest;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import testing.AppTest;

// Jobs C11, C12 and C14: catalog details with its reactions, and the other-apps list.
public class CatalogScreensTest extends AppTest {
    @Before
    public void setUp() {
        VideoListsTest.emptyStore();
    }

    /** The reaction is written from a background coroutine: the stored count once it has changed. */
    private static Object countOnceWritten(String id, String field, Object before) {
        // Polls up to 100 rounds of idle(20) and stops at the first value that differs from
        // before; if nothing changes it returns before, so the caller's assertEquals fails and
        // shows the old count.
        Object value = before;
        for (int i = 0; i < 100 && before.equals(value); i++) {
            idle(20);
            value = doc("category", id).get(field);
        }
        return value;
    }

    // C11 from the video player (the document is read) + C12: a like counts once and locks both reactions.
    @Test
    public void catalogFromPlayerShowsTheStoredTitleAndTakesOneLike() {
        VideoListsTest.put("category", "c1", "title", "Show", "image_url", "file:///none.png", "air_time", "9 PM",
                "youtube_playlist_id", "PL1", "timestamp", "1", "liked", 1233L, "disliked", 4L);
        Intent start = new Intent().putExtra("source", "VideoPlayer").putExtra("categoryId", "c1");
        CatalogDetails details = Robolectric.buildActivity(CatalogDetails.class, start).setup().get();
        VideoListsTest.settle();

        List<String> shown = VideoListsTest.texts(details.binding.root);
        assertTrue(shown.contains("Show"));
        // 1233 is shown with a grouping comma; after the like, the view reads 1,234 before the
        // store is written.
        assertTrue(shown.contains("1,233"));
        assertTrue(shown.contains("9 PM"));
        assertTrue(shown.contains("Youtube") && shown.contains("Other Videos"));

        View like = details.findViewById(R.id.like_action);
        View dislike = details.findViewById(R.id.dislike_action);
        like.performClick();
        VideoListsTest.settle();
        assertEquals("You liked this teleserye.", ShadowToast.getTextOfLatestToast());
        assertTrue(VideoListsTest.texts(like).contains("1,234"));
        assertEquals(1234L, countOnceWritten("c1", "liked", 1233L));
        // One reaction locks both buttons, while the back button stays usable.
        assertFalse(like.isEnabled());
        assertFalse(dislike.isEnabled());
        assertTrue(details.findViewById(R.id.back_button).isEnabled());
    }

    // C11 from the search catalog (extras) + C12 dislike.
    @Test
    public void catalogFromExtrasTakesADislike() {
        VideoListsTest.put("category", "c2", "title", "Drama", "liked", 0L, "disliked", 0L);
        Intent start = new Intent().putExtra("source", "SearchCatalog").putExtra("categoryId", "c2")
                .putExtra("title", "Drama").putExtra("liked", 5).putExtra("disliked", 2).putExtra("air_time", "8 PM");
        CatalogDetails details = Robolectric.buildActivity(CatalogDetails.class, start).setup().get();
        VideoListsTest.settle();

        View dislike = details.findViewById(R.id.dislike_action);
        dislike.performClick();
        VideoListsTest.settle();
        assertEquals("You disliked this teleserye.", ShadowToast.getTextOfLatestToast());
        // The view shows the extras count plus one (2 + 1 = 3), while the write adds one to the
        // stored count (0 + 1 = 1).
        assertTrue(VideoListsTest.texts(dislike).contains("3"));
        assertEquals(1L, countOnceWritten("c2", "disliked", 0L));
    }

    // C14: the other apps, without this app, each with its store link.
    @Test
    public void otherAppsListLinksToTheStore() {
        VideoListsTest.put("other_apps", "a", "app_id", "com.example.radio", "icon", "file:///none.png", "name", "Radio",
                "description", "Listen", "timestamp", "2");
        VideoListsTest.put("other_apps", "self", "app_id", "com.prirotec.libangan", "icon", "x", "name", "This app",
                "description", "Us", "timestamp", "1");
        OtherApp screen = Robolectric.buildActivity(OtherApp.class).setup().get();
        VideoListsTest.settle();

        List<String> shown = VideoListsTest.texts(screen.binding.recyclerView);
        assertTrue(shown.contains("Radio"));
        // The entry whose app_id is this app's own package is left out of the list.
        assertFalse(shown.contains("This app"));
        screen.findViewById(R.id.postLikeButton).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.radio", intent.getDataString());
    }

    @Test
    public void noOtherAppsSaysToCheckTheConnection() {
        // No other_apps documents exist here, so the screen falls back to the connection toast.
        Robolectric.buildActivity(OtherApp.class).setup();
        VideoListsTest.settle();
        assertEquals("Check your internet connection.", ShadowToast.getTextOfLatestToast());
    }
}
