/*
 * Drives MainActivity against the sample store. Tabs are matched to the pages they show by
 * collecting the texts of visible views under viewPager2, and the drawer header is checked against
 * the signed-in user. The tests also cover the announcement's update notice and new-app promo,
 * where each drawer item leads, and the collapsing bars. Navigation is checked by taking the
 * intents the activity started, oldest first, through next(). Where a result depends on a
 * Firestore read, the test idles before asserting.
 */
package com.prirotec.libangan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import androidx.drawerlayout.widget.DrawerLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import testing.AppTest;

public class MainActivityTest extends AppTest {

    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    private static void collectTexts(View view, List<String> texts) {
        // A hidden or gone view is skipped together with its whole subtree, so the texts of pages
        // not on screen are not collected.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static List<String> pageTexts(MainActivity activity) {
        List<String> texts = new ArrayList<>();
        collectTexts(activity.viewPager2, texts);
        return texts;
    }

    private static Intent next(MainActivity activity) {
        // Each call removes the intent it returns, so consecutive calls see consecutive starts.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void set(String collection, String id, Map<String, Object> fields) {
        await(FirebaseFirestore.getInstance().collection(collection).document(id).set(fields));
    }

    private static void video(String collection, String title) {
        Map<String, Object> video = new HashMap<>();
        video.put("video_id", "v" + collection);
        video.put("image_url", "file:///none.png");
        video.put("title", title);
        video.put("published_at", new Timestamp(new java.util.Date()));
        video.put("timestamp", new Timestamp(new java.util.Date()));
        set(collection, "tab", video);
    }

    @Test
    public void eachTabShowsThePageItNames() {
        video("youtube_feed", "On Youtube");
        video("movies", "A classic movie");
        video("youtube_live", "Live today");
        MainActivity activity = start();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, activity.getRequestedOrientation());
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        TabLayout tabs = activity.findViewById(R.id.tabPlats);
        String[] labels = {"Social", "Chat", "Radio", "Youtube", "Other Video", "Classic Movies", "Live"};
        // A text each page shows: posts, chats, radio_stations, youtube_feed, latest_feed, movies, youtube_live.
        String[] shown = {"Day off at the beach", "Hello from Riyadh", "DZRH 666", "On Youtube",
            "Bayan Ko", "A classic movie", "Live today"};
        assertEquals(7, tabs.getChildCount());
        for (int i = labels.length - 1; i >= 0; i--) {
            TextView tab = (TextView) tabs.getChildAt(i);
            assertEquals(labels[i], tab.getText().toString());
            if (i == 1) {
                // The chat page lays itself out again on every frame (its keyboard listener resets the
                // input card's layout params), too slow to idle through here; the chat tests show it.
                continue;
            }
            tab.performClick();
            idle();
            List<String> texts = pageTexts(activity);
            assertTrue(labels[i] + " shows " + texts, texts.contains(shown[i]));
        }
        // Swiping the pager selects the tab of the page shown.
        activity.viewPager2.setCurrentItem(5);
        idle();
        assertTrue(tabs.getChildAt(5).isSelected());
        assertFalse(tabs.getChildAt(0).isSelected());
    }

    @Test
    public void drawerHeaderFollowsTheSignedInUser() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        idle();
        // Signed out: the login entry instead of the user card; the version label.
        assertEquals(View.VISIBLE, activity.navDrawerBinding.loginBtn.getVisibility());
        assertEquals(View.GONE, activity.navDrawerBinding.userName.getVisibility());
        assertEquals("Version 1.0", activity.navDrawerBinding.versionText.getText().toString());
        activity.navDrawerBinding.loginBtn.performClick();
        assertEquals(CreateProfileActivity.class.getName(), next(activity).getComponent().getClassName());

        signIn("u_maria");
        // Pausing and resuming makes the header read the new user, with no new activity.
        controller.pause().resume();
        idle();
        assertEquals(View.GONE, activity.navDrawerBinding.loginBtn.getVisibility());
        assertEquals("Maria Santos", activity.navDrawerBinding.userName.getText().toString());
        assertEquals("Nurse in Dubai, loves teleseryes", activity.navDrawerBinding.userLocation.getText().toString());

        // A profile without a display name shows the brand name; no profile at all shows the login entry.
        Map<String, Object> noName = new HashMap<>();
        noName.put("describe", "New here");
        set("users", "u_new", noName);
        signIn("u_new");
        controller.pause().resume();
        idle();
        assertEquals(activity.getString(R.string.brand_libangan), activity.navDrawerBinding.userName.getText().toString());
        signIn("u_nobody");
        controller.pause().resume();
        // u_nobody has no profile document, which counts the same as being signed out.
        idle();
        assertEquals(View.VISIBLE, activity.navDrawerBinding.loginBtn.getVisibility());
    }

    @Test
    public void announcementShowsTheUpdateNoticeAndTheNewAppPromo() {
        // The sample announcement: no update, empty new-app fields.
        MainActivity plain = start();
        assertEquals(View.GONE, plain.mainBinding.updateNotice.getVisibility());
        assertEquals(View.GONE, plain.mainBinding.newAppLayout.getVisibility());

        Map<String, Object> announcement = new HashMap<>();
        announcement.put("v33_show_update", true);
        announcement.put("new_app_icon", "https://img.example/new.png");
        announcement.put("new_app_package", "com.example.newapp");
        set("announcement_v2", "ofw_libangan", announcement);
        MainActivity activity = start();
        assertEquals(View.VISIBLE, activity.mainBinding.updateNotice.getVisibility());
        assertEquals(View.VISIBLE, activity.mainBinding.newAppLayout.getVisibility());
        // The promo opens a market: link for the announced package, directed at the Play Store app
        // through com.android.vending.
        activity.mainBinding.newAppButton.performClick();
        Intent store = next(activity);
        assertEquals("market://details?id=com.example.newapp", store.getDataString());
        assertEquals("com.android.vending", store.getPackage());
        activity.mainBinding.searchButton.performClick();
        assertEquals("market://details?id=YOUR_PACKAGE_NAME", next(activity).getDataString());
    }

    @Test
    public void drawerItemsOpenTheirPages() {
        MainActivity activity = start();
        DrawerLayout drawer = activity.mainBinding.drawerLayout;
        View drawerView = drawer.d(android.view.Gravity.START);
        activity.mainBinding.menuIcon.performClick();
        assertTrue(DrawerLayout.l(drawerView));
        activity.mainBinding.menuIcon.performClick();
        assertFalse(DrawerLayout.l(drawerView));

        activity.navDrawerBinding.profileItem.performClick();
        assertEquals(CreateProfileActivity.class.getName(), next(activity).getComponent().getClassName());
        activity.navDrawerBinding.donationItem.performClick();
        // The item ids do not tell where each entry goes, so follow these assertions: donation
        // opens a group page, departments a share chooser, language OtherApp, settings the store
        // listing, guide Disclaimer and share PrivacyPolicy.
        assertEquals("https://www.facebook.com/groups/YOUR_GROUP_ID/", next(activity).getDataString());
        activity.navDrawerBinding.departmentsItem.performClick();
        // The started intent is a chooser, and the ACTION_SEND it wraps sits in its EXTRA_INTENT.
        Intent share = next(activity).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=YOUR_PACKAGE_NAME"));
        activity.navDrawerBinding.languageItem.performClick();
        assertEquals(OtherApp.class.getName(), next(activity).getComponent().getClassName());
        activity.navDrawerBinding.settingsItem.performClick();
        assertEquals("market://details?id=YOUR_PACKAGE_NAME", next(activity).getDataString());
        activity.navDrawerBinding.guideItem.performClick();
        assertEquals(Disclaimer.class.getName(), next(activity).getComponent().getClassName());
        activity.navDrawerBinding.shareItem.performClick();
        assertEquals(PrivacyPolicy.class.getName(), next(activity).getComponent().getClassName());

        // My profile, signed in: an existing profile opens the user home, a missing one profile creation.
        signIn("u_maria");
        activity.navDrawerBinding.profileItem.performClick();
        // Whether the profile exists is read from the store, so the test idles before taking the
        // started intent.
        idle();
        assertEquals(UserHomeActivity.class.getName(), next(activity).getComponent().getClassName());
        signIn("u_nobody");
        activity.navDrawerBinding.profileItem.performClick();
        idle();
        assertEquals(CreateProfileActivity.class.getName(), next(activity).getComponent().getClassName());

        // The static pages close from their back button.
        Disclaimer disclaimer = Robolectric.buildActivity(Disclaimer.class).setup().get();
        disclaimer.binding.backButton.performClick();
        assertTrue(disclaimer.isFinishing());
        PrivacyPolicy privacy = Robolectric.buildActivity(PrivacyPolicy.class).setup().get();
        privacy.binding.backButton.performClick();
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void theBarsCollapse() {
        MainActivity activity = start();
        assertTrue(activity.mainBinding.tabBar.getHeight() > 0);
        activity.mainBinding.shareIcon.performClick();
        activity.mainBinding.chatIcon.performClick();
        // Both clicks come first, and 400 ms of idling lets the bars settle before both heights
        // are read as 0.
        idle(400);
        assertEquals(0, activity.mainBinding.tabBar.getLayoutParams().height);
        assertEquals(0, activity.mainBinding.bottomBar.getLayoutParams().height);
    }
}
