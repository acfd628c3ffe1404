package com.prirotec.libangan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import app.ui.AppLifecycleObserver;
import app.ui.YoutubeUrlPatterns;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;
import testing.AppTest;

// A1-A13 (main shell and drawer), B1 (presence), B4 (blocked-URL list).
public class MainActivityTest extends AppTest {

    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    private static String shownPage(MainActivity activity) {
        for (Fragment fragment : activity.l().getFragments()) {
            if (fragment.container.isShown()) {
                return fragment.getClass().getSimpleName();
            }
        }
        return null;
    }

    @Test
    public void eachTabShowsThePageItNames() {
        MainActivity activity = start();
        String[] pages = {"SocialFeedFragment", "ChatFragment", "RadioFragment", "YoutubeFeedFragment", "FeedFragment",
                "MovieListFragment", "LiveFragment"};
        assertEquals(7, activity.tabLayout.getChildCount());
        for (int i = 0; i < pages.length; i++) {
            activity.tabLayout.getTabAt(i).select();
            assertEquals(activity.tabLayout.getTabAt(i).view.getText() + " tab", pages[i], shownPage(activity));
        }
        activity.viewPager2.setCurrentItem(4);
        assertEquals("Other Video", activity.tabLayout.getTabAt(4).view.getText());
        assertTrue(activity.tabLayout.getTabAt(4).view.isSelected());
    }

    @Test
    public void drawerHeaderFollowsTheSignedInUser() {
        MainActivity activity = start();
        assertEquals(View.VISIBLE, activity.navDrawerBinding.loginBtn.getVisibility());
        assertEquals(View.GONE, activity.navDrawerBinding.userName.getVisibility());
        assertTrue(activity.navDrawerBinding.versionText.getText().toString().startsWith("Version "));

        signIn("u_maria");
        activity.refreshNavDrawer();
        idle();
        assertEquals(View.GONE, activity.navDrawerBinding.loginBtn.getVisibility());
        assertEquals("Maria Santos", activity.navDrawerBinding.userName.getText().toString());
        assertEquals("Nurse in Dubai, loves teleseryes", activity.navDrawerBinding.userLocation.getText().toString());
    }

    private static Intent click(MainActivity activity, View control) {
        control.performClick();
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void drawerItemsAndSearchOpenTheirScreens() {
        MainActivity activity = start();
        activity.mainBinding.menuIcon.performClick();
        assertTrue(DrawerLayout.l(activity.mainBinding.drawerLayout.d(8388611)));

        assertEquals(CreateProfileActivity.class.getName(), click(activity, activity.navDrawerBinding.profileItem).getComponent().getClassName());
        assertEquals(CreateProfileActivity.class.getName(), click(activity, activity.navDrawerBinding.loginBtn).getComponent().getClassName());
        assertEquals(OtherApp.class.getName(), click(activity, activity.navDrawerBinding.languageItem).getComponent().getClassName());
        assertEquals(Disclaimer.class.getName(), click(activity, activity.navDrawerBinding.guideItem).getComponent().getClassName());
        assertEquals(PrivacyPolicy.class.getName(), click(activity, activity.navDrawerBinding.shareItem).getComponent().getClassName());
        assertEquals("https://www.facebook.com/groups/YOUR_GROUP_ID/", click(activity, activity.navDrawerBinding.donationItem).getDataString());
        Intent share = click(activity, activity.navDrawerBinding.departmentsItem).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=YOUR_PACKAGE_NAME"));
        Intent rate = click(activity, activity.navDrawerBinding.settingsItem);
        assertEquals("market://details?id=YOUR_PACKAGE_NAME", rate.getDataString());
        assertEquals("com.android.vending", rate.getPackage());
        Intent search = click(activity, activity.mainBinding.refreshIcon);
        assertEquals(SearchCatalog.class.getName(), search.getComponent().getClassName());
        assertTrue(search.getBooleanExtra("isSearch", false));
    }

    @Test
    public void myProfileOpensUserHomeWhenTheProfileExists() {
        signIn("u_maria");
        MainActivity activity = start();
        assertEquals(UserHomeActivity.class.getName(), click(activity, activity.navDrawerBinding.profileItem).getComponent().getClassName());

        signIn("u_without_profile");
        assertEquals(CreateProfileActivity.class.getName(), click(activity, activity.navDrawerBinding.profileItem).getComponent().getClassName());
    }

    @Test
    public void presenceIsWrittenOnStartAndStop() {
        signIn("u_jose");
        Object lastActive = doc("users", "u_jose").get("lastActive");
        MainActivity activity = start();
        AppLifecycleObserver observer = new AppLifecycleObserver(activity);
        observer.onStart(activity);
        idle();
        assertEquals(true, doc("users", "u_jose").get("isActive"));
        observer.onStop(activity);
        idle();
        Map<String, Object> user = doc("users", "u_jose");
        assertEquals(false, user.get("isActive"));
        assertNotEquals(lastActive, user.get("lastActive"));
    }

    @Test
    public void blockedUrlListIsLoaded() throws Exception {
        YoutubeUrlPatterns.entries.clear();
        start();
        for (int i = 0; i < 100 && YoutubeUrlPatterns.entries.isEmpty(); i++) {
            Thread.sleep(20);
            idle(20);
        }
        assertEquals("[ads.example.com]", YoutubeUrlPatterns.entries.toString());
    }
}
