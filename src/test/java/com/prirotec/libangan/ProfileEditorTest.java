/*
 * Drives the two profile editors: CreateProfileActivity, reached here from a comment sent on a
 * post detail screen, and UpdateProfileActivity for a signed-in user. Both editors require name,
 * country and description to be filled. They take an avatar from PostEditorTest's picker helpers,
 * save the users document and finish with RESULT_OK, which the tests wait for by polling. The
 * create flow then feeds its result back to the detail screen, so the comment typed earlier is
 * posted under the new profile.
 */
package com.prirotec.libangan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import testing.AppTest;
import com.google.firebase.auth.FirebaseUser;

// Jobs F17 and F18: creating a profile after the anonymous sign-in, and updating one.
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class ProfileEditorTest extends AppTest {

    /**
     * Sets all three fields at once, so every save sees exactly the values passed, empty or blank
     * ones included.
     */
    private static void fill(Activity activity, String name, String country, String describe) {
        ((EditText) activity.findViewById(R.id.name_input)).setText(name);
        ((EditText) activity.findViewById(R.id.country_input)).setText(country);
        ((EditText) activity.findViewById(R.id.describe_input)).setText(describe);
    }

    private static void waitFinished(Activity activity) throws InterruptedException {
        // Polls up to 40 times, each an idle pass plus a 20 ms sleep, until the activity finishes;
        // it returns either way, leaving the assertions to catch a save that never ends.
        for (int i = 0; i < 40 && !activity.isFinishing(); i++) {
            idle(100);
            Thread.sleep(20);
        }
    }

    private static String uid() {
        return ((FirebaseUser) FirebaseAuth.getInstance().f).getUid();
    }

    @Test
    public void createsProfileAndHandsTheResultBack() throws Exception {
        // a comment sent while signed out asks for a profile first
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PostDetailActivity.class).putExtra("extra_post_id", "p2");
        PostDetailActivity detail = Robolectric.buildActivity(PostDetailActivity.class, open).setup().get();
        idle();
        ((EditText) detail.findViewById(R.id.message_input)).setText("Hi Jose");
        detail.findViewById(R.id.send_button).performClick();
        ShadowActivity.IntentForResult request = shadowOf(detail).getNextStartedActivityForResult();

        // The recorded request intent is reused to build the profile editor, so it starts exactly
        // as the detail screen launched it.
        CreateProfileActivity activity = Robolectric.buildActivity(CreateProfileActivity.class, request.intent).setup().get();
        idle();
        // The uid is read now, while the anonymous user is current, so the users document can be
        // found by it after saving.
        String uid = uid();
        assertTrue(FirebaseAuth.getInstance().f.isAnonymous());
        // An empty description fails the required-fields check; the avatar check is only reached
        // once all three fields are filled.
        fill(activity, "Ana Cruz", "Qatar", "");
        activity.findViewById(R.id.save_profile_button).performClick();
        assertEquals("All fields are required", ShadowToast.getTextOfLatestToast());
        fill(activity, "Ana Cruz", "Qatar", "Caregiver");
        activity.findViewById(R.id.save_profile_button).performClick();
        assertEquals("Please choose an avatar", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.choose_photo_button).performClick();
        PostEditorTest.pick(activity, PostEditorTest.picture());
        activity.findViewById(R.id.save_profile_button).performClick();
        waitFinished(activity);
        Map<String, Object> user = doc("users", uid);
        assertEquals("Ana Cruz", user.get("displayName"));
        assertEquals("Qatar", user.get("country"));
        assertEquals("Caregiver", user.get("describe"));
        // A new profile is stored as not banned.
        assertEquals(false, user.get("isBanned"));
        // The avatar is stored under a user_avatars path rather than as the picker's Uri.
        assertTrue(((String) user.get("imageUrl")).contains("user_avatars"));
        assertEquals("Profile saved", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        // Hands the editor's own result code and intent back to the detail screen, as the
        // framework would when the editor closes.
        shadowOf(detail).receiveResult(request.intent, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        // Several idle passes let the result callback post the waiting comment and update the
        // post's comment count.
        for (int i = 0; i < 3; i++) {
            idle();
        }
        // A count of exactly 1 shows the comment was posted once, after the profile existed.
        assertEquals(1L, doc("posts", "p2").get("commentCount"));
        // F8: the comment typed before the profile existed is the one posted, as the new user
        DocumentSnapshot comment = await(FirebaseFirestore.getInstance().collection("posts/p2/comments").get()).getDocuments().get(0);
        assertEquals("Hi Jose", comment.getString("text"));
        assertEquals("Ana Cruz", comment.getString("displayName"));
    }

    @Test
    public void updatesOwnProfile() throws Exception {
        signIn("u_jose");
        UpdateProfileActivity activity = Robolectric.buildActivity(UpdateProfileActivity.class).setup().get();
        idle();
        // Once the load has been idled through, the editor is prefilled from the stored profile.
        assertEquals("Jose Reyes", ((EditText) activity.findViewById(R.id.name_input)).getText().toString());
        // A description of a single space counts as empty, so blank input is refused like missing
        // input.
        fill(activity, "Jose Reyes", "Kuwait", " ");
        activity.findViewById(R.id.save_profile_button).performClick();
        assertEquals("All fields are required", ShadowToast.getTextOfLatestToast());
        fill(activity, "Jose Reyes", "Kuwait", "Engineer, radio fan");
        activity.findViewById(R.id.choose_photo_button).performClick();
        PostEditorTest.pick(activity, PostEditorTest.picture());
        activity.findViewById(R.id.save_profile_button).performClick();
        waitFinished(activity);
        Map<String, Object> user = doc("users", "u_jose");
        assertEquals("Kuwait", user.get("country"));
        assertTrue(((String) user.get("imageUrl")).contains("user_avatars"));
        assertEquals("Profile updated", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Saved again without a new picture, the profile keeps its avatar.
        Object avatar = user.get("imageUrl");
        UpdateProfileActivity again = Robolectric.buildActivity(UpdateProfileActivity.class).setup().get();
        idle();
        // Nothing is typed or picked, so this save sends the prefilled values and no new image.
        again.findViewById(R.id.save_profile_button).performClick();
        waitFinished(again);
        assertEquals(avatar, doc("users", "u_jose").get("imageUrl"));

        FirebaseAuth.getInstance().signOut();
        // After sign-out, the editor refuses during setup, toasting and finishing with no idle
        // needed.
        UpdateProfileActivity signedOut = Robolectric.buildActivity(UpdateProfileActivity.class).setup().get();
        assertEquals("User not authenticated", ShadowToast.getTextOfLatestToast());
        assertTrue(signedOut.isFinishing());
    }
}
