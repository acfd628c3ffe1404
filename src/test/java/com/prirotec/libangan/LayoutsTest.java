/*
 * Walks the main screens on the sample data and checks that their controls have a size and lie
 * inside the window. fits asserts that a view is shown, has a nonzero width and height, and lies
 * within its root view; listPage applies it to a list's first row and requires both shimmer bars
 * of fragment_list to be hidden or zero high. The single test moves through the MainActivity
 * pages, then opens the video player from a list row, the catalog details with both tabs, a post
 * and a user home.
 */
package com.prirotec.libangan;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewpager2.widget.ViewPager2;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.Timestamp;
import java.util.Date;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;
import testing.AppTest;

// Issue 21: on the sample data, each screen's controls and texts are drawn with a size inside the window,
// and a list page draws nothing of fragment_list's other set over its rows.
public class LayoutsTest extends AppTest {

    /** Shown, with a size, inside the window. */
    private static void fits(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View window = view.getRootView();
        // The message gives the view and its window position, so a failure shows where it was
        // drawn.
        assertTrue(view + " at " + at[0] + "," + at[1], view.isShown() && view.getWidth() > 0 && view.getHeight() > 0
                && at[0] >= 0 && at[1] >= 0 && at[0] + view.getWidth() <= window.getWidth() && at[1] + view.getHeight() <= window.getHeight());
    }

    private static void fits(View root, int... ids) {
        for (int id : ids) {
            // An id missing under root makes findViewById return null, which fails the test with a
            // NullPointerException.
            fits(root.findViewById(id));
        }
    }

    private static View first(View list) {
        // Casts to ViewGroup, so a list view that is not one fails the test with a
        // ClassCastException.
        return ((ViewGroup) list).getChildAt(0);
    }

    /** A fragment_list page: its first row fits and no loading bar is drawn over the rows. */
    private static void listPage(View page, int listId) {
        fits(first(page.findViewById(listId)));
        for (int id : new int[] {R.id.shimmer, R.id.shimmerLive}) {
            View bar = page.findViewById(id);
            // A shimmer that is shown but zero high is allowed, since it then draws nothing over
            // the rows.
            assertFalse(bar + " drawn", bar.isShown() && bar.getHeight() > 0);
        }
    }

    @Test
    public void screensShowTheirControlsInsideTheWindow() {
        Map<String, Object> live = doc("youtube_live", "l1");
        // Rewrites l1 with a timestamp of now, keeping its other sample fields.
        live.put("timestamp", new Timestamp(new Date()));
        await(FirebaseFirestore.getInstance().collection("youtube_live").document("l1").set(live));
        signIn("u_maria");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(1000);
        ViewPager2 pages = main.viewPager2;
        fits(first(main.findViewById(R.id.socialRecyclerView)), R.id.heartButton, R.id.heartCountView, R.id.likeButton,
                R.id.likeCountView, R.id.commentButton, R.id.commentCountView);
        pages.setCurrentItem(1);
        idle(1000);
        fits(first(main.findViewById(R.id.messages_list)), R.id.message_avatar, R.id.message_name, R.id.message_text, R.id.message_time);
        fits(first(main.findViewById(R.id.users_list)), R.id.active_user_avatar, R.id.status_dot, R.id.user_name);
        for (int page = 3; page <= 6; page++) {
            pages.setCurrentItem(page);
            idle();
            // Pages 3 to 5 hold their rows in recyclerView, and page 6 in recyclerLive.
            listPage(pages.getChildAt(page), page == 6 ? R.id.recyclerLive : R.id.recyclerView);
        }

        first(pages.getChildAt(4).findViewById(R.id.recyclerView)).performClick();
        // Builds the player from the intent the row click started, as the system would.
        VideoPlayer player = Robolectric.buildActivity(VideoPlayer.class, shadowOf(main).getNextStartedActivity()).setup().get();
        idle();
        fits(player.getWindow().getDecorView(), R.id.headerFeedButton, R.id.headerTitle, R.id.likeButton, R.id.likeCount,
                R.id.dislikeButton, R.id.timeAgo, R.id.shareButton);

        Intent catalog = new Intent().putExtra("source", "VideoPlayer").putExtra("categoryId", "cat1");
        CatalogDetails details = Robolectric.buildActivity(CatalogDetails.class, catalog).setup().get();
        idle();
        fits(details.binding.root, R.id.like_action, R.id.like_count, R.id.dislike_action, R.id.dislike_count);
        ViewGroup tabs = details.findViewById(R.id.viewPager);
        listPage(tabs.getChildAt(0), R.id.recyclerView);
        ((ViewGroup) details.findViewById(R.id.tabPlats)).getChildAt(1).performClick();
        idle();
        listPage(tabs.getChildAt(1), R.id.recyclerView);

        PostDetailActivity post = Robolectric.buildActivity(PostDetailActivity.class, new Intent().putExtra("extra_post_id", "p1")).setup().get();
        idle();
        fits(post.findViewById(R.id.reaction_row), R.id.heart_button, R.id.heart_count, R.id.like_button_icon, R.id.like_count, R.id.comment_count);

        UserHomeActivity home = Robolectric.buildActivity(UserHomeActivity.class, new Intent().putExtra("extra_user_id", "u_maria")).setup().get();
        idle();
        fits(first(home.findViewById(R.id.user_posts_list)), R.id.heart_button, R.id.heart_count, R.id.like_button_icon,
                R.id.like_count, R.id.comment_button, R.id.comment_count);
    }
}
