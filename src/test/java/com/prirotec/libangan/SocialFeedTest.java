/*
 * Covers the social feed shown as the third page of MainActivity's pager. The tests check ordering
 * and paging of posts, pull-to-refresh, the like and heart buttons on a row, taps that open a post
 * or its author, the empty state and the create button. putPost writes complete post documents
 * into Firestore and is shared with UserHomeTest. openFeed builds the activity, switches the pager
 * and returns the list whose laid-out rows the tests read. Rows are read by position, so each
 * expectation depends on the posts being listed newest first.
 */
package com.prirotec.libangan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import testing.AppTest;

// Jobs F1-F4: the social feed as the third page of the main pager.
public class SocialFeedTest extends AppTest {

    /**
     * Writes every field a feed row reads, with all three counters at zero, and awaits the write
     * so a screen built afterwards sees it.
     */
    static void putPost(String id, String uid, String caption, long millis) {
        Map<String, Object> post = new HashMap<>();
        post.put("uid", uid);
        post.put("authorDisplayName", "Author " + uid);
        post.put("caption", caption);
        // The feed lists posts by this timestamp, newest first, as the row assertions below show.
        post.put("createdAt", new Timestamp(new Date(millis)));
        post.put("likeCount", 0L);
        post.put("heartCount", 0L);
        post.put("commentCount", 0L);
        await(FirebaseFirestore.getInstance().collection("posts").document(id).set(post));
    }

    private MainActivity activity;

    private RecyclerView openFeed() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // Index 2 is the third pager page; the idle passes around the switch let the feed load and
        // lay out its rows.
        activity.viewPager2.setCurrentItem(2);
        idle();
        return activity.findViewById(R.id.socialRecyclerView);
    }

    private static String caption(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.captionView)).getText().toString();
    }

    @Test
    public void feedPagesOnScrollAndReloadsOnPull() {
        for (int i = 3; i <= 7; i++) {
            // p3 to p7 are stamped 3 to 7 seconds before a fixed instant, so p3 is the newest of
            // them and p7 the oldest, and all come after the seeded p1 and p2.
            putPost("p" + i, "u_jose", "Older " + i, 1_700_000_000_000L - i * 1000L);
        }
        RecyclerView list = openFeed();
        // Seven posts exist but the first load shows five rows; scrolling to the bottom brings in
        // the other two, ending with Older 7.
        assertEquals(5, list.getChildCount());
        assertEquals("Day off at the beach", caption(list, 0));
        list.scrollBy(0, 100000);
        idle();
        assertEquals(7, list.getChildCount());
        assertEquals("Older 7", caption(list, 6));

        // p8 is stamped now, so after the reload it heads the list.
        putPost("p8", "u_maria", "Fresh post", System.currentTimeMillis());
        list.scrollBy(0, -100000);
        View swipe = activity.findViewById(R.id.swipeRefresh);
        long t = SystemClock.uptimeMillis();
        // Three events at one instant (down at y 10, move to y 800, up) imitate a pull that the
        // swipe layout turns into a refresh.
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 800, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 800, 0));
        idle();
        // The reload starts over from the first page, so the list drops back to five rows with the
        // new post first.
        assertEquals(5, list.getChildCount());
        assertEquals("Fresh post", caption(list, 0));
    }

    @Test
    public void rowReactionsRaiseTheirOwnCounts() {
        RecyclerView list = openFeed();
        View row = list.getChildAt(0);
        row.findViewById(R.id.likeButton).performClick();
        row.findViewById(R.id.heartButton).performClick();
        idle();
        // The seeded p1 holds 3 likes and 1 heart, so one press of each shows 4 and 2, on the row
        // and in the store, and neither press changes the other count.
        assertEquals("4", ((TextView) row.findViewById(R.id.likeCountView)).getText().toString());
        assertEquals("2", ((TextView) row.findViewById(R.id.heartCountView)).getText().toString());
        assertEquals(4L, doc("posts", "p1").get("likeCount"));
        assertEquals(2L, doc("posts", "p1").get("heartCount"));
    }

    @Test
    public void rowOpensPostAndAuthor() {
        // p9 is stamped now with an empty uid, so it takes row 0 and moves p1 to row 1 and p2 to
        // row 2.
        putPost("p9", "", "No author", System.currentTimeMillis());
        RecyclerView list = openFeed();
        View row = list.getChildAt(2);
        row.findViewById(R.id.photoView).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(PostDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("p2", detail.getStringExtra("extra_post_id"));
        row.findViewById(R.id.commentButton).performClick();
        assertEquals("p2", shadowOf(activity).getNextStartedActivity().getStringExtra("extra_post_id"));
        // The name opens the author's home page with the uid of p2's owner, u_jose.
        row.findViewById(R.id.nameView).performClick();
        Intent author = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserHomeActivity.class.getName(), author.getComponent().getClassName());
        assertEquals("u_jose", author.getStringExtra("extra_user_id"));

        // The avatar on p9, which has no uid, starts nothing and only toasts.
        list.getChildAt(0).findViewById(R.id.avatarView).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("User profile not available.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyFeedShowsItsText() {
        await(FirebaseFirestore.getInstance().collection("posts").document("p1").delete());
        await(FirebaseFirestore.getInstance().collection("posts").document("p2").delete());
        RecyclerView list = openFeed();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.emptyState).getVisibility());
        assertEquals(0, list.getChildCount());
        // A load that fails once the page has left its host is dropped: no crash, no toast.
        ShadowToast.reset();
        // The fragment here was never added to an activity.
        new app.ui.FeedErrorListener(new app.ui.SocialFeedFragment(), 1).onFailure(new Exception("offline"));
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void createButtonRoutesByProfile() {
        openFeed();
        View create = activity.findViewById(R.id.createButton);
        // While signed out, the button goes to profile creation.
        create.performClick();
        assertEquals(CreateProfileActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        signIn("u_maria");
        // The same button view is used for all three cases, so the route is decided on each click;
        // idle lets the profile lookup answer.
        create.performClick();
        idle();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserHomeActivity.class.getName(), home.getComponent().getClassName());
        // u_new is signed in but has no profile, so it goes to profile creation just like a
        // signed-out user.
        signIn("u_new");
        create.performClick();
        idle();
        assertEquals(CreateProfileActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
