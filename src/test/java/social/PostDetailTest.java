package social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import com.prirotec.libangan.PostDetailActivity;
import databinding.PostDetailBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

// F6-F10: a post with its comments; like and heart; adding, editing and deleting a comment.
@RunWith(RobolectricTestRunner.class)
public class PostDetailTest {
    private PostDetailActivity open(String postId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostDetailActivity.class).putExtra("extra_post_id", postId);
        PostDetailActivity activity = Robolectric.buildActivity(PostDetailActivity.class, intent).setup().get();
        Store.idle();
        return activity;
    }

    @Test
    public void showsThePostAndItsComments() throws Exception {
        Store.reset("u_me");
        PostDetailBinding b = open("p1").binding;
        assertEquals("Beach day", b.captionText.getText().toString());
        assertEquals("Jose", b.authorName.getText().toString());
        assertNotNull(Store.row(b.commentsRecycler, "Enjoy!"));
    }

    @Test
    public void heartAndLikeEachRaiseTheirOwnCount() throws Exception {
        Store.reset("u_me");
        PostDetailBinding b = open("p1").binding;
        b.heartIcon.performClick();
        Store.idle();
        assertEquals(2L, (long) Store.doc("posts", "p1").getLong("heartCount"));
        assertEquals(3L, (long) Store.doc("posts", "p1").getLong("likeCount"));
        assertEquals("2", b.heartCountText.getText().toString());
        b.likeIcon.performClick();
        Store.idle();
        assertEquals(4L, (long) Store.doc("posts", "p1").getLong("likeCount"));
        assertEquals("4", b.likeCountText.getText().toString());
    }

    @Test
    public void addEditAndDeleteAComment() throws Exception {
        Store.reset("u_me");
        PostDetailBinding b = open("p1").binding;
        b.commentInput.setText("Nice photo");
        b.sendButton.performClick();
        Store.idle();
        assertEquals(2L, (long) Store.doc("posts", "p1").getLong("commentCount"));
        assertNotNull(Store.row(b.commentsRecycler, "Nice photo"));

        Store.row(b.commentsRecycler, "Enjoy!").performLongClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("Enjoy!", b.commentInput.getText().toString());
        b.commentInput.setText("Enjoy the sun!");
        b.sendButton.performClick();
        Store.idle();
        assertEquals("Enjoy the sun!", Store.doc("posts/p1/comments", "c1").getString("text"));
        assertNotNull(Store.row(b.commentsRecycler, "Enjoy the sun!"));
        assertEquals("Comment updated", ShadowToast.getTextOfLatestToast());

        Store.row(b.commentsRecycler, "Enjoy the sun!").performLongClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Store.idle();
        assertFalse(Store.doc("posts/p1/comments", "c1").exists());
        assertNull(Store.row(b.commentsRecycler, "Enjoy the sun!"));
        assertEquals(1L, (long) Store.doc("posts", "p1").getLong("commentCount"));
    }

    @Test
    public void emptyCommentAndMissingPostAreRefused() throws Exception {
        Store.reset("u_me");
        PostDetailActivity activity = open("p1");
        activity.binding.sendButton.performClick();
        assertEquals("Enter a comment", ShadowToast.getTextOfLatestToast());
        assertTrue(open("").isFinishing());
        assertEquals("Missing post", ShadowToast.getTextOfLatestToast());
    }
}
