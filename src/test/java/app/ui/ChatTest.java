/*
 * Drives the chat tab of the main activity and the active-users list under Robolectric on the
 * sample store. It checks what a signed-out, profile-less, ordinary and banned user sees and can
 * do. Each test signs in as needed, opens the tab through openChatTab and waits with settle so
 * that store results land before views are read. Messages are read back as the text of every
 * TextView in the list. Writes made straight to the store show that the list and the active-user
 * count follow live updates.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.Timestamp;
import com.google.firebase.firestore.FirebaseFirestore;
import com.prirotec.libangan.ActiveUsersListActivity;
import com.prirotec.libangan.CreateProfileActivity;
import com.prirotec.libangan.MainActivity;
import com.prirotec.libangan.R;
import com.prirotec.libangan.UserHomeActivity;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import testing.AppTest;

// Jobs G1-G9: the Chat tab of the main screen and the active users list, on the sample users and chats.
public class ChatTest extends AppTest {
    /**
     * Replaced on each openChatTab call, so later look-ups read the most recently opened activity.
     */
    private MainActivity activity;

    private void openChatTab() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        TabLayout tabs = activity.findViewById(R.id.tabPlats);
        // The tab at index 1 is the chat page whose views these tests look up; settle then waits
        // for its data.
        tabs.getChildAt(1).performClick();
        settle();
    }

    /** Lets the store's callbacks and the per-sender user look-ups finish. */
    private static void settle() {
        // Four rounds of 200 ms, 800 ms in all, so work posted by callbacks in one round still
        // gets a later round to run.
        for (int i = 0; i < 4; i++) {
            idle(200);
        }
    }

    private ViewGroup messages() {
        return activity.findViewById(R.id.messages_list);
    }

    private List<String> messageTexts() {
        // Uses the recursive collector from VideoListsTest, which walks the list depth first, so
        // texts come back in on-screen child order.
        return VideoListsTest.texts(messages());
    }

    /**
     * Fills the input, clicks send and waits, so toasts, dialogs and store writes caused by the
     * send can be checked right after.
     */
    private void send(String text) {
        EditText input = activity.findViewById(R.id.message_input);
        input.setText(text);
        activity.findViewById(R.id.send_button).performClick();
        settle();
    }

    /**
     * Builds a chat document with the fields the list reads: sender uid, text, display name, an
     * empty avatar URL and a Firestore Timestamp made from the given milliseconds.
     */
    private static Map<String, Object> chat(String uid, String message, long time) {
        Map<String, Object> data = new HashMap<>();
        data.put("uid", uid);
        data.put("message", message);
        data.put("displayName", "Jose Reyes");
        data.put("avatarUrl", "");
        data.put("timestamp", new Timestamp(new Date(time)));
        return data;
    }

    @Test
    public void signInGateShowsTheSignedOutPanelOrTheChatWithKeyboardAwareInput() {
        openChatTab();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.signed_out_panel).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.input_card).getVisibility());
        activity.findViewById(R.id.sign_in_button).performClick();
        // Without a sign-in, the panel's button starts profile creation.
        assertEquals(CreateProfileActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        signIn("u_nobody"); // signed in, no profile yet
        openChatTab();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.signed_out_panel).getVisibility());

        signIn("u_maria");
        openChatTab();
        assertEquals(View.GONE, activity.findViewById(R.id.signed_out_panel).getVisibility());
        View card = activity.findViewById(R.id.input_card);
        assertEquals(View.VISIBLE, card.getVisibility());

        // A keyboard taking the lower half of a taller window raises the input card; closing it puts it back.
        int margin = ((ViewGroup.MarginLayoutParams) card.getLayoutParams()).bottomMargin;
        ViewGroup content = activity.findViewById(android.R.id.content);
        int height = content.getHeight();
        // The content height is doubled and then restored, with a global-layout dispatch after
        // each step. The card's bottom margin must reach at least the original height, then return
        // to the saved value.
        content.layout(0, 0, content.getWidth(), height * 2);
        content.getViewTreeObserver().dispatchOnGlobalLayout();
        assertTrue(((ViewGroup.MarginLayoutParams) card.getLayoutParams()).bottomMargin >= height);
        content.layout(0, 0, content.getWidth(), height);
        content.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(margin, ((ViewGroup.MarginLayoutParams) card.getLayoutParams()).bottomMargin);
    }

    @Test
    public void readsMessagesOldestFirstWithLiveUpdatesAndActiveUsers() {
        signIn("u_maria");
        openChatTab();
        List<String> texts = messageTexts();
        // Oldest first: the earlier sample message must sit above the later one.
        assertTrue(texts.indexOf("Magandang gabi po!") < texts.indexOf("Hello from Riyadh"));
        // At first only the signed-in sample user is active, so both the count and the avatar
        // strip hold one.
        assertEquals("1", ((TextView) activity.findViewById(R.id.active_users_count)).getText().toString());
        ViewGroup strip = activity.findViewById(R.id.users_list);
        assertEquals(1, strip.getChildCount());

        // A message written straight to the store after the tab is open, stamped with the current
        // time, must appear below the existing ones without reopening the tab.
        await(FirebaseFirestore.getInstance().collection("chats").add(chat("u_jose", "Live na!", System.currentTimeMillis())));
        settle();
        texts = messageTexts();
        assertTrue(texts.indexOf("Live na!") > texts.indexOf("Hello from Riyadh"));
        // Copies the stored user and marks it active, so the count must rise from 1 to 2 while the
        // tab stays open.
        Map<String, Object> jose = new HashMap<>(doc("users", "u_jose"));
        jose.put("isActive", true);
        await(FirebaseFirestore.getInstance().collection("users").document("u_jose").set(jose));
        settle();
        assertEquals("2", ((TextView) activity.findViewById(R.id.active_users_count)).getText().toString());

        // The strip's avatar and the header open a profile and the full list.
        strip.getChildAt(0).findViewById(R.id.active_user_avatar).performClick();
        Intent profile = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserHomeActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("u_maria", profile.getStringExtra("extra_user_id"));
    }

    @Test
    public void pagingLoadsOlderMessagesOnRefresh() {
        // Adds 25 messages starting an hour ago, one second apart.
        long start = System.currentTimeMillis() - 3_600_000L;
        for (int i = 0; i < 25; i++) {
            await(FirebaseFirestore.getInstance().collection("chats").add(chat("u_jose", "old " + i, start + i * 1000L)));
        }
        signIn("u_maria");
        openChatTab();
        // The added messages plus the sample ones come to 27, as the count after the pull shows,
        // but the first load stops at 20.
        assertEquals(20, messages().getChildCount());
        messages().scrollTo(0, 0); // up to the oldest shown, then pull
        VideoListsTest.pull((View) messages().getParent()); // the chat's own swipe layout
        settle();
        assertEquals(27, messages().getChildCount());
        List<String> texts = messageTexts();
        // The older page loaded by the pull is placed above the messages already shown, so the
        // sample message comes before the first added one.
        assertTrue(texts.indexOf("Magandang gabi po!") < texts.indexOf("old 0"));
    }

    @Test
    public void sendingChecksBanEmptyTextAndLength() {
        signIn("u_maria");
        openChatTab();
        // Text made only of spaces counts as empty and is refused with a toast.
        send("   ");
        assertEquals("Enter a message", ShadowToast.getTextOfLatestToast());
        StringBuilder longText = new StringBuilder();
        // 120 characters set into the input come back as 100, so the field caps its length at 100.
        for (int i = 0; i < 120; i++) {
            longText.append('a');
        }
        EditText input = activity.findViewById(R.id.message_input);
        input.setText(longText);
        assertEquals(100, input.getText().length());

        send("Kumusta kayo?");
        // A successful send clears the input and shows the new message in the list.
        assertEquals("", input.getText().toString());
        assertTrue(messageTexts().contains("Kumusta kayo?"));
        Map<String, Object> sent = null;
        // Scans every chat document for the sent text, then checks that its uid and display name
        // come from the signed-in user's profile.
        for (com.google.firebase.firestore.DocumentSnapshot d : await(FirebaseFirestore.getInstance().collection("chats").get()).getDocuments()) {
            if ("Kumusta kayo?".equals(d.getData().get("message"))) {
                sent = d.getData();
            }
        }
        assertEquals("u_maria", sent.get("uid"));
        assertEquals("Maria Santos", sent.get("displayName"));

        // The banned profile is a copy of a sample user with isBanned set. It is written both to
        // the current store and, below, to the store held by ProfileSync.
        Map<String, Object> banned = new HashMap<>(doc("users", "u_jose"));
        banned.put("isBanned", true);
        await(FirebaseFirestore.getInstance().collection("users").document("u_banned").set(banned));
        // The ban check keeps the store it first met (one store in the app; tests make a new one each).
        await(((FirebaseFirestore) ProfileSync.firestore.getValue()).collection("users").document("u_banned").set(banned));
        signIn("u_banned");
        openChatTab();
        send("Hello?");
        // Sending as the banned user brings up an alert titled Account Banned.
        assertEquals("Account Banned", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    }

    @Test
    public void editsAndDeletesOwnMessage() {
        signIn("u_maria");
        openChatTab();
        // Child 0 is the signed-in user's own message and child 1 is another sender's. A long
        // click on the other sender's message is not handled.
        View own = messages().getChildAt(0);
        assertFalse(messages().getChildAt(1).performLongClick()); // someone else's message
        own.performLongClick();
        // Item 0 of the long-click menu is edit. It fills the input with the old text and switches
        // the hint until the update is sent.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        EditText input = activity.findViewById(R.id.message_input);
        assertEquals("Magandang gabi po!", input.getText().toString());
        assertEquals("Edit message...", input.getHint().toString());
        send("Magandang umaga po!");
        assertEquals("Message updated", ShadowToast.getTextOfLatestToast());
        // m1 is that message's sample document, and the store now holds the new text.
        assertEquals("Magandang umaga po!", doc("chats", "m1").get("message"));
        assertTrue(messageTexts().contains("Magandang umaga po!"));
        assertEquals("Write a message...", input.getHint().toString());

        messages().getChildAt(0).performLongClick();
        // Item 1 is delete, which asks for confirmation. Only the positive button removes document
        // m1 and its row.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("Message deleted", ShadowToast.getTextOfLatestToast());
        assertNull(doc("chats", "m1"));
        assertFalse(messageTexts().contains("Magandang umaga po!"));
    }

    @Test
    public void opensSenderProfileAndActiveUsersList() {
        signIn("u_maria");
        openChatTab();
        // Tapping the avatar on another sender's message starts a profile screen for that sender's
        // uid.
        messages().getChildAt(1).findViewById(R.id.message_avatar).performClick();
        Intent profile = shadowOf(activity).getNextStartedActivity();
        assertEquals("u_jose", profile.getStringExtra("extra_user_id"));

        activity.findViewById(R.id.active_users_bar).performClick();
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActiveUsersListActivity.class.getName(), list.getComponent().getClassName());
        // The list activity is built from the very intent the bar click started, so it receives
        // whatever extras that intent carries.
        ActiveUsersListActivity users = Robolectric.buildActivity(ActiveUsersListActivity.class, list).setup().get();
        settle();
        ViewGroup rows = users.findViewById(R.id.users_list);
        // Only the signed-in sample user is active, so the list has one row showing that user's
        // name and country.
        assertEquals(1, rows.getChildCount());
        List<String> texts = VideoListsTest.texts(rows);
        assertTrue(texts.contains("Maria Santos") && texts.contains("Philippines"));
        rows.getChildAt(0).performClick();
        assertEquals("u_maria", shadowOf(users).getNextStartedActivity().getStringExtra("extra_user_id"));
        users.findViewById(R.id.back_button).performClick();
        // The back button finishes the list activity.
        assertTrue(users.isFinishing());
    }
}
