package social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import androidx.fragment.app.Fragment;
import app.binding.ChatBinding;
import app.ui.ChatFragment;
import com.prirotec.libangan.CreateProfileActivity;
import com.prirotec.libangan.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

// G1-G6: the chat tab (pager page 1) for a signed-in user with a profile, and signed out.
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    private MainActivity main;

    private ChatFragment openChat() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.viewPager2.setCurrentItem(1);
        Store.idle();
        for (Fragment fragment : main.l().getFragments()) {
            if (fragment instanceof ChatFragment) {
                return (ChatFragment) fragment;
            }
        }
        throw new AssertionError("no chat page");
    }

    @Test
    public void signedOutShowsTheSignInGate() throws Exception {
        Store.reset(null);
        ChatBinding b = openChat().binding;
        assertEquals(View.VISIBLE, b.signedOutLayout.getVisibility());
        b.signInButton.performClick();
        assertEquals(CreateProfileActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void showsMessagesAndSendsOne() throws Exception {
        Store.reset("u_me");
        ChatBinding b = openChat().binding;
        assertNotNull(Store.row(b.messagesList, "Good evening"));
        assertNotNull(Store.row(b.messagesList, "Hello from Doha"));
        b.sendButton.performClick();
        assertEquals("Enter a message", ShadowToast.getTextOfLatestToast());
        b.messageInput.setText("Kumusta");
        b.sendButton.performClick();
        Store.idle();
        assertNotNull(Store.row(b.messagesList, "Kumusta"));
        assertEquals(3, Store.count("chats"));
    }

    @Test
    public void editedMessageStaysAndDeletedOneGoes() throws Exception {
        Store.reset("u_me");
        ChatBinding b = openChat().binding;
        assertFalse(Store.row(b.messagesList, "Hello from Doha").performLongClick());
        Store.row(b.messagesList, "Good evening").performLongClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("Good evening", b.messageInput.getText().toString());
        b.messageInput.setText("Good evening all");
        b.sendButton.performClick();
        Store.idle();
        assertEquals("Good evening all", Store.doc("chats", "m1").getString("message"));
        assertNotNull(Store.row(b.messagesList, "Good evening all"));
        assertEquals("Message updated", ShadowToast.getTextOfLatestToast());

        Store.row(b.messagesList, "Good evening all").performLongClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Store.idle();
        assertFalse(Store.doc("chats", "m1").exists());
        assertNull(Store.row(b.messagesList, "Good evening all"));
        assertTrue(Store.doc("chats", "m2").exists());
    }
}
