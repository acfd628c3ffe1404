/*
 * Opens PostDetailActivity with a post id the way the feed does, and checks the post header,
 * counts, the comment list, reactions, adding, editing and deleting a comment, profile links and
 * input checks against the Firestore sample data. Helpers build and idle the activity, read a
 * TextView by id, find the comment list, and type and send a comment. Tests that depend on
 * authorship or bans sign a user in before acting.
 */
package com.prirotec.libangan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import testing.AppTest;

// Jobs F6-F11: a post opened as the feed opens it, its comments, reactions and profile links.
public class PostDetailTest extends AppTest {

    private static PostDetailActivity open(String postId) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), PostDetailActivity.class);
        intent.putExtra("extra_post_id", postId);
        // setup() runs the activity through create, start and resume; the idle that follows lets
        // the post and its comments load before assertions.
        PostDetailActivity activity = Robolectric.buildActivity(PostDetailActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static RecyclerView comments(PostDetailActivity activity) {
        return activity.findViewById(R.id.comments_list);
    }

    private static void send(PostDetailActivity activity, String text) {
        ((EditText) activity.findViewById(R.id.message_input)).setText(text);
        activity.findViewById(R.id.send_button).performClick();
        // A send queues further work after the click, so the loop idles three times before the
        // caller asserts on rows, counts or toasts.
        for (int i = 0; i < 3; i++) {
            idle();
        }
    }

    @Test
    public void showsPostPagesCommentsAndReacts() {
        // Adds six comments, c2 to c7, each one second older than the last: c2 is 2000 ms before
        // the base instant and c7 is 7000 ms before it.
        for (int i = 2; i <= 7; i++) {
            Map<String, Object> c = new HashMap<>();
            c.put("uid", "u_maria");
            c.put("displayName", "Maria Santos");
            // The trailing newlines make each row tall, which keeps some of the seven comments off
            // the first screen.
            c.put("text", "Reply " + i + "\n\n\n\n\n");
            c.put("createdAt", new Timestamp(new Date(1_700_000_000_000L - i * 1000L)));
            await(FirebaseFirestore.getInstance().collection("posts/p1/comments").document("c" + i).set(c));
        }
        PostDetailActivity activity = open("p1");
        assertEquals("Day off at the beach", text(activity.binding.root, R.id.post_caption));
        assertEquals("Maria Santos", text(activity.binding.root, R.id.post_author));
        assertEquals("3", text(activity.binding.root, R.id.like_count));
        assertEquals("1", text(activity.binding.root, R.id.heart_count));
        // The count label comes from the post's stored commentCount, not from the rows, so the six
        // added comments leave it at 1.
        assertEquals("1", text(activity.binding.root, R.id.comment_count));
        RecyclerView list = comments(activity);
        // Five rows show before scrolling and seven after; scrolling to the end brings in the
        // remaining comments.
        assertEquals(5, list.getChildCount());
        assertEquals("Enjoy!", text(list.getChildAt(0), R.id.comment_body));
        list.scrollBy(0, 100000);
        idle();
        assertEquals(7, list.getChildCount());

        // A heart raises the heart count from 1 to 2 on screen and in the store and leaves
        // likeCount at 3; a like then raises it from 3 to 4.
        activity.findViewById(R.id.heart_button).performClick();
        idle();
        assertEquals("2", text(activity.binding.root, R.id.heart_count));
        assertEquals(2L, doc("posts", "p1").get("heartCount"));
        assertEquals(3L, doc("posts", "p1").get("likeCount"));
        activity.findViewById(R.id.like_button_icon).performClick();
        idle();
        assertEquals("4", text(activity.binding.root, R.id.like_count));
        assertEquals(4L, doc("posts", "p1").get("likeCount"));
    }

    @Test
    public void addsEditsAndDeletesOwnComment() {
        signIn("u_jose");
        PostDetailActivity activity = open("p1");
        // Surrounding spaces are trimmed before posting. The new comment becomes the first row,
        // and the count goes from 1 to 2 on screen and in the store.
        send(activity, "  Nice view  ");
        RecyclerView list = comments(activity);
        assertEquals("Nice view", text(list.getChildAt(0), R.id.comment_body));
        assertEquals("2", text(activity.binding.root, R.id.comment_count));
        assertEquals(2L, doc("posts", "p1").get("commentCount"));

        // c1 is Jose's own comment, now the second row
        list.getChildAt(1).performLongClick();
        // Item 0 of the long-press dialog is edit: it puts the comment's text into the input and
        // switches the hint to edit mode.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        EditText input = activity.findViewById(R.id.message_input);
        assertEquals("Enjoy!", input.getText().toString());
        assertEquals("Edit comment...", input.getHint().toString());
        // The reply indicator cancels the edit and restores the normal hint, so editing is started
        // again before sending.
        activity.findViewById(R.id.reply_indicator).performClick();
        assertEquals("Write a comment...", input.getHint().toString());
        list.getChildAt(1).performLongClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // Sending while editing updates c1 in place, keeping it as the second row, and shows the
        // Comment updated toast.
        send(activity, "Enjoy the sun!");
        assertEquals("Enjoy the sun!", doc("posts/p1/comments", "c1").get("text"));
        assertEquals("Enjoy the sun!", text(list.getChildAt(1), R.id.comment_body));
        assertEquals("Comment updated", ShadowToast.getTextOfLatestToast());

        list.getChildAt(1).performLongClick();
        // Item 1 is delete, which asks for confirmation. The positive button removes c1, leaves
        // one row and lowers the count from 2 to 1.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertNull(doc("posts/p1/comments", "c1"));
        assertEquals(1, list.getChildCount());
        assertEquals("1", text(activity.binding.root, R.id.comment_count));
        assertEquals(1L, doc("posts", "p1").get("commentCount"));
        assertEquals("Comment deleted", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void opensProfilesOfPostAndCommentAuthors() {
        PostDetailActivity activity = open("p1");
        // The post author's name opens UserHomeActivity for the author's user id; a comment avatar
        // opens the profile of that comment's author.
        activity.findViewById(R.id.post_author).performClick();
        Intent author = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserHomeActivity.class.getName(), author.getComponent().getClassName());
        assertEquals("u_maria", author.getStringExtra("extra_user_id"));
        comments(activity).getChildAt(0).findViewById(R.id.comment_avatar).performClick();
        assertEquals("u_jose", shadowOf(activity).getNextStartedActivity().getStringExtra("extra_user_id"));
        // someone else's comment offers no edit/delete
        signIn("u_maria");
        comments(activity).getChildAt(0).performLongClick();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void commentChecksAndMissingPost() {
        // A blank id counts as missing: the activity toasts and finishes.
        PostDetailActivity missing = open(" ");
        assertEquals("Missing post", ShadowToast.getTextOfLatestToast());
        assertTrue(missing.isFinishing());

        PostDetailActivity activity = open("p1");
        // A comment of only spaces is rejected with a toast and is not posted.
        send(activity, "   ");
        assertEquals("Enter a comment", ShadowToast.getTextOfLatestToast());
        // This test makes no signIn call before this send, so a valid comment opens
        // CreateProfileActivity instead of posting.
        send(activity, "Hello");
        assertEquals(CreateProfileActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        Map<String, Object> banned = new HashMap<>();
        banned.put("displayName", "Banned");
        banned.put("isBanned", true);
        // the ban check keeps the store it first met (a static of the app), so it gets the user too
        for (Object store : new Object[] {FirebaseFirestore.getInstance(), app.ui.ProfileSync.firestore.getValue()}) {
            await(((FirebaseFirestore) store).collection("users").document("u_banned").set(banned));
        }
        signIn("u_banned");
        // the check never waits: the first send starts the profile load and goes through
        send(activity, "Hello");
        send(activity, "Again");
        // The second send is refused with the Account Banned dialog and its text stays in the
        // input; only the first send counted, taking the stored count from 1 to 2.
        assertEquals("Account Banned", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertEquals("Again", ((EditText) activity.findViewById(R.id.message_input)).getText().toString());
        assertEquals(2L, doc("posts", "p1").get("commentCount"));
    }
}
