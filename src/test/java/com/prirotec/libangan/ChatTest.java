package com.prirotec.libangan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.binding.ChatBinding;
import app.ui.ChatFragment;
import com.google.firebase.firestore.FirebaseFirestore;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import testing.AppTest;

// G1, G2, G4-G6: the chat tab (pager page 1), signed out and as u_maria, who has a profile.
public class ChatTest extends AppTest {
    private MainActivity main;

    private ChatFragment openChat() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.viewPager2.setCurrentItem(1);
        idle();
        for (Fragment fragment : main.l().getFragments()) {
            if (fragment instanceof ChatFragment) {
                return (ChatFragment) fragment;
            }
        }
        throw new AssertionError("no chat page");
    }

    /** The row of list showing text, or null. */
    private static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void signedOutShowsTheSignInGate() {
        ChatBinding b = openChat().binding;
        assertEquals(View.VISIBLE, b.signedOutLayout.getVisibility());
        b.signInButton.performClick();
        assertEquals(CreateProfileActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void showsMessagesAndSendsOne() {
        signIn("u_maria");
        ChatBinding b = openChat().binding;
        assertNotNull(row(b.messagesList, "Magandang gabi po!"));
        assertNotNull(row(b.messagesList, "Hello from Riyadh"));
        b.sendButton.performClick();
        assertEquals("Enter a message", ShadowToast.getTextOfLatestToast());
        b.messageInput.setText("Kumusta kayo?");
        b.sendButton.performClick();
        idle();
        assertNotNull(row(b.messagesList, "Kumusta kayo?"));
        assertEquals(3, await(FirebaseFirestore.getInstance().collection("chats").get()).size());
    }

    @Test
    public void editedMessageStaysAndDeletedOneGoes() {
        signIn("u_maria");
        ChatBinding b = openChat().binding;
        assertFalse(row(b.messagesList, "Hello from Riyadh").performLongClick());
        row(b.messagesList, "Magandang gabi po!").performLongClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("Magandang gabi po!", b.messageInput.getText().toString());
        b.messageInput.setText("Magandang gabi sa lahat!");
        b.sendButton.performClick();
        idle();
        assertEquals("Magandang gabi sa lahat!", doc("chats", "m1").get("message"));
        assertNotNull(row(b.messagesList, "Magandang gabi sa lahat!"));
        assertEquals("Message updated", ShadowToast.getTextOfLatestToast());

        row(b.messagesList, "Magandang gabi sa lahat!").performLongClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertNull(doc("chats", "m1"));
        assertNull(row(b.messagesList, "Magandang gabi sa lahat!"));
        assertNotNull(doc("chats", "m2"));
    }
}
