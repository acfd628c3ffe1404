/*
 * Drives the post editors through Robolectric: CreatePostActivity for a new post and
 * EditPostActivity for an existing one. Each editor gets its photo when a picker request is
 * answered with a small PNG from the app cache. The helpers picture and pick are shared with the
 * profile editor tests. pick only works after a button has started the picker, because it answers
 * the next pending activity-for-result request. Saves finish asynchronously, so the tests poll
 * until the activity finishes and then read the stored post back from Firestore to check captions,
 * owner fields, counts and the photo location.
 */
package com.prirotec.libangan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import testing.AppTest;

@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
// Jobs F5 and F16: writing a new post and editing one, the photo coming back from the picker.
public class PostEditorTest extends AppTest {

    /** A small PNG written as a user's picture, handed back by the picker as a file: Uri. */
    static Uri picture() throws Exception {
        // The same cache file name is overwritten on each call, so every picked picture is the
        // same 4 by 4 image.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A blank ARGB bitmap compressed as PNG gives a small but non-empty file, which later
            // lets the tests check that the copied photo has bytes.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Answers the activity's pending picker request with the picture. */
    static void pick(Activity activity, Uri picture) {
        ShadowActivity shadow = shadowOf(activity);
        // Takes the request that the photo button started; if nothing started a picker there is no
        // request, and the test stops with an exception.
        Intent request = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(request, Activity.RESULT_OK, new Intent().setData(picture));
        // Idling lets the activity handle the result on the main looper before the caller
        // continues.
        idle();
    }

    private static Map<String, Object> newestPost() {
        // Picks the single most recent post by createdAt and rereads it through doc by its id;
        // with no posts at all, get(0) throws.
        return doc("posts", ((com.google.firebase.firestore.DocumentSnapshot) await(com.google.firebase.firestore.FirebaseFirestore.getInstance()
                .collection("posts").orderBy("createdAt", com.google.firebase.firestore.Query.Direction.DESCENDING).limit(1).get())
                .getDocuments().get(0)).getId());
    }

    @Test
    public void createsPostWithPickedPhoto() throws Exception {
        signIn("u_maria");
        CreatePostActivity activity = Robolectric.buildActivity(CreatePostActivity.class).setup().get();
        // With no photo picked yet, publishing stops at the photo check and only toasts.
        activity.findViewById(R.id.publish_button).performClick();
        idle();
        assertEquals("Please choose a photo", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.add_photo_button).performClick();
        pick(activity, picture());
        ((EditText) activity.findViewById(R.id.caption_input)).setText("  Sunset run  ");
        // The caption was typed with surrounding spaces; the stored value checked below has them
        // trimmed.
        activity.findViewById(R.id.publish_button).performClick();
        // The save completes asynchronously, so the loop idles and sleeps up to 20 times (about
        // 400 ms of sleep) until the activity finishes; the assertions below catch a save that
        // never completes.
        for (int i = 0; i < 20 && !activity.isFinishing(); i++) {
            idle();
            Thread.sleep(20);
        }
        Map<String, Object> post = newestPost();
        assertEquals("Sunset run", post.get("caption"));
        assertEquals("u_maria", post.get("uid"));
        assertEquals("Maria Santos", post.get("authorDisplayName"));
        // Firestore hands whole numbers back as Long, hence 0L rather than 0.
        assertEquals(0L, post.get("likeCount"));
        String photo = (String) post.get("photoUrl");
        // The photo is stored as a local file URL under a social_posts path rather than as the
        // picker's Uri, and that file must have bytes.
        assertTrue(photo, photo.startsWith("file:") && photo.contains("social_posts"));
        assertTrue(new File(Uri.parse(photo).getPath()).length() > 0);
        assertTrue(activity.isFinishing());

        // A fresh editor checks that the close button alone finishes the screen.
        CreatePostActivity closing = Robolectric.buildActivity(CreatePostActivity.class).setup().get();
        closing.findViewById(R.id.editor_close_button).performClick();
        assertTrue(closing.isFinishing());
    }

    @Test
    public void publishChecks() throws Exception {
        signIn("u_new");
        CreatePostActivity activity = Robolectric.buildActivity(CreatePostActivity.class).setup().get();
        activity.findViewById(R.id.add_photo_button).performClick();
        ShadowActivity shadow = shadowOf(activity);
        // A cancelled picker with no data only toasts and leaves no photo chosen.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals("No photo selected", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.add_photo_button).performClick();
        pick(activity, picture());
        // u_new now has a photo but no profile, so publishing sends the user to
        // CreateProfileActivity instead of saving.
        activity.findViewById(R.id.publish_button).performClick();
        idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreateProfileActivity.class.getName(), next.getComponent().getClassName());

        Map<String, Object> banned = new java.util.HashMap<>();
        banned.put("displayName", "Banned");
        banned.put("isBanned", true);
        // the ban check keeps the store it first met (a static of the app), so it gets the user too
        for (Object store : new Object[] {com.google.firebase.firestore.FirebaseFirestore.getInstance(), app.ui.ProfileSync.firestore.getValue()}) {
            // Each write is awaited, so the banned user exists in both stores before the sign-in
            // below.
            await(((com.google.firebase.firestore.FirebaseFirestore) store).collection("users").document("u_banned2").set(banned));
        }
        signIn("u_banned2");
        CreatePostActivity bannedUser = Robolectric.buildActivity(CreatePostActivity.class).setup().get();
        bannedUser.findViewById(R.id.publish_button).performClick();
        idle();
        bannedUser.findViewById(R.id.publish_button).performClick();
        assertEquals("Account Banned", shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    private static EditPostActivity edit(String postId) {
        // Opens the editor with the post id, its current caption and an empty photo URL.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditPostActivity.class)
                .putExtra("extra_post_id", postId)
                .putExtra("extra_post_caption", "Day off at the beach")
                .putExtra("extra_post_photo_url", "");
        // Idling runs the work started on setup, so a check that finishes the activity has already
        // happened when this returns.
        EditPostActivity activity = Robolectric.buildActivity(EditPostActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    @Test
    public void editsOwnPostCaptionAndPhoto() throws Exception {
        signIn("u_maria");
        EditPostActivity activity = edit("p1");
        // The editor shows the update label when it is opened for an existing post.
        assertEquals("Update Post", ((TextView) activity.findViewById(R.id.publish_label)).getText().toString());
        ((EditText) activity.findViewById(R.id.caption_input)).setText("Day off at the beach, again");
        activity.findViewById(R.id.add_photo_button).performClick();
        pick(activity, picture());
        activity.findViewById(R.id.publish_button).performClick();
        for (int i = 0; i < 20 && !activity.isFinishing(); i++) {
            idle();
            Thread.sleep(20);
        }
        Map<String, Object> post = doc("posts", "p1");
        assertEquals("Day off at the beach, again", post.get("caption"));
        assertTrue(((String) post.get("photoUrl")).contains("social_posts"));
        // p1 keeps the like count it already had (3), so the edit writes the caption and photo
        // without resetting counts.
        assertEquals(3L, post.get("likeCount"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void editRefusesOthersPostsAndMissingId() {
        signIn("u_jose");
        // p1 belongs to u_maria, so u_jose is refused and the editor closes.
        EditPostActivity other = edit("p1");
        assertEquals("You can only edit your own posts", ShadowToast.getTextOfLatestToast());
        assertTrue(other.isFinishing());
        // An empty id gets its own toast and also closes the editor.
        EditPostActivity missing = edit("");
        assertEquals("Missing post ID", ShadowToast.getTextOfLatestToast());
        assertTrue(missing.isFinishing());
    }
}
