/*
 * Exercises UserHomeActivity for the signed-in user's own page and for someone else's. The tests
 * cover the profile fields, the user's post list with pull-to-refresh, the owner-only buttons, and
 * the row actions that open, react to, edit and delete a post. home builds the page through a
 * controller kept in a static field, so a test can pause, stop, restart and resume that same
 * activity around a delivered result. Before each result is delivered, the test changes Firestore
 * directly, so what the page shows afterwards proves it reloaded its data.
 */
package com.prirotec.libangan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import testing.AppTest;

// Jobs F12-F15: the user home page for one's own and another's profile, its posts and buttons.
public class UserHomeTest extends AppTest {

    /**
     * Holds the controller of the page last built by home; each call replaces it, and the own-home
     * test drives its lifecycle through it.
     */
    private static org.robolectric.android.controller.ActivityController<UserHomeActivity> controller;

    private static UserHomeActivity home(String userId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserHomeActivity.class);
        // With no user id, the page shows the signed-in user's own profile.
        if (userId != null) {
            intent.putExtra("extra_user_id", userId);
        }
        controller = Robolectric.buildActivity(UserHomeActivity.class, intent).setup();
        // Idling lets the profile and post loads started during setup answer before the caller
        // asserts.
        idle();
        return controller.get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String startedClass(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Returns null when nothing was started, which shows that a button did not navigate;
        // reading the intent takes it off the shadow's queue, so the next call sees the following
        // one.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void ownHomeShowsProfilePostsAndButtons() {
        signIn("u_maria");
        UserHomeActivity activity = home(null);
        assertEquals("Home Page", text(activity, R.id.page_title));
        assertEquals("Maria Santos", text(activity, R.id.profile_name));
        assertEquals("Philippines", text(activity, R.id.user_country));
        assertEquals("Nurse in Dubai, loves teleseryes", text(activity, R.id.profile_description));
        // The subtitle is shown on one's own page and hidden on another's.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.subtitle_text).getVisibility());
        RecyclerView posts = activity.findViewById(R.id.user_posts_list);
        assertEquals(1, posts.getChildCount());

        // A second post stamped now is added; the pull below reloads the list so it appears on
        // top.
        SocialFeedTest.putPost("p3", "u_maria", "Second post", System.currentTimeMillis());
        View swipe = activity.findViewById(R.id.swipeRefresh);
        long t = SystemClock.uptimeMillis();
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 800, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 800, 0));
        idle();
        assertEquals(2, posts.getChildCount());
        assertEquals("Second post", ((TextView) posts.getChildAt(0).findViewById(R.id.post_caption)).getText().toString());

        activity.findViewById(R.id.new_post_button).performClick();
        assertEquals(CreatePostActivity.class.getName(), startedClass(activity));
        activity.findViewById(R.id.edit_profile_button).performClick();
        // The profile editor is started for a result so the page can react when it returns.
        Intent update = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(UpdateProfileActivity.class.getName(), update.getComponent().getClassName());
        // The country is changed in the store while the editor is open, so only a reload can show
        // Oman.
        await(com.google.firebase.firestore.FirebaseFirestore.getInstance().collection("users").document("u_maria").update("country", "Oman"));
        // back from the editor: the result, then the page resumes and reloads the profile
        controller.pause().stop();
        shadowOf(activity).receiveResult(update, Activity.RESULT_OK, null);
        controller.restart().resume();
        idle();
        // The new country proves the profile was read again when the page came back.
        assertEquals("Oman", text(activity, R.id.user_country));
        activity.findViewById(R.id.user_home_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void otherHomeShowsLastActiveAndRefusesOwnerButtons() {
        signIn("u_maria");
        UserHomeActivity activity = home("u_jose");
        assertEquals("Viewing Profile", text(activity, R.id.page_title));
        assertEquals("Jose Reyes", text(activity, R.id.profile_name));
        // Another user's page shows when they were last active, prefixed by "Last active: ".
        assertTrue(text(activity, R.id.last_active_text).startsWith("Last active: "));
        assertEquals(View.GONE, activity.findViewById(R.id.subtitle_text).getVisibility());
        RecyclerView posts = activity.findViewById(R.id.user_posts_list);
        assertEquals(1, posts.getChildCount());
        // A visitor's rows have no post menu, so edit and delete are not offered.
        assertEquals(View.GONE, posts.getChildAt(0).findViewById(R.id.post_menu_button).getVisibility());
        activity.findViewById(R.id.new_post_button).performClick();
        assertEquals("You can only create posts on your own profile.", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.edit_profile_button).performClick();
        assertEquals("You can only update your own profile.", ShadowToast.getTextOfLatestToast());
        // Both refused buttons only toast, so no activity was started.
        assertNull(startedClass(activity));

        // An unknown user id gets a toast.
        home("u_nobody");
        assertEquals("User profile not found.", ShadowToast.getTextOfLatestToast());
        com.google.firebase.auth.FirebaseAuth.getInstance().signOut();
        UserHomeActivity signedOut = home(null);
        // Signed out with no id, the page sends the user to profile creation.
        assertEquals(CreateProfileActivity.class.getName(), startedClass(signedOut));
    }

    @Test
    public void rowActionsOpenReactEditAndDelete() {
        signIn("u_maria");
        UserHomeActivity activity = home(null);
        RecyclerView posts = activity.findViewById(R.id.user_posts_list);
        View row = posts.getChildAt(0);
        // Tapping the image opens the post detail with p1's id.
        row.findViewById(R.id.post_image).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(PostDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("p1", open.getStringExtra("extra_post_id"));
        // The open-post button opens the post too (it likes nothing: the count below rises once).
        row.findViewById(R.id.comment_button).performClick();
        assertEquals("p1", shadowOf(activity).getNextStartedActivity().getStringExtra("extra_post_id"));
        row.findViewById(R.id.like_button_icon).performClick();
        row.findViewById(R.id.heart_button).performClick();
        idle();
        // 4 and 2 are the seeded 3 likes and 1 heart plus one press of each button.
        assertEquals(4L, doc("posts", "p1").get("likeCount"));
        assertEquals(2L, doc("posts", "p1").get("heartCount"));

        row.findViewById(R.id.post_menu_button).performClick();
        // Item 0 of the post menu is edit; item 1 further down is delete.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent edit = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(EditPostActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("p1", edit.getStringExtra("extra_post_id"));
        // The editor receives the current caption along with the post id.
        assertEquals("Day off at the beach", edit.getStringExtra("extra_post_caption"));
        // The caption is changed in the store before the OK result is delivered, so the reload
        // that follows must show it.
        await(com.google.firebase.firestore.FirebaseFirestore.getInstance().collection("posts").document("p1").update("caption", "Edited"));
        shadowOf(activity).receiveResult(edit, Activity.RESULT_OK, null);
        idle();
        // The row view is fetched again, since the reload may bind a different view at position 0.
        row = posts.getChildAt(0);
        assertEquals("Edited", ((TextView) row.findViewById(R.id.post_caption)).getText().toString());

        row.findViewById(R.id.post_menu_button).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        // Delete goes through a confirmation dialog, and its positive button carries it out.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // doc gives null once the document is gone, and the list is left with no rows.
        assertNull(doc("posts", "p1"));
        assertEquals(0, posts.getChildCount());
        assertEquals("Post deleted", ShadowToast.getTextOfLatestToast());
    }
}
