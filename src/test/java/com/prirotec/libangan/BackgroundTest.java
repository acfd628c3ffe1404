/*
 * Starts MainActivity and checks the background work it sets going. Presence is checked on the
 * user document through foreground, rotation and stop. The periodic inactivity job is checked in
 * the WorkManager database and by running it. The ProfileSync ban cache is checked across user
 * switches, the blocked-URL list in YoutubeUrlPatterns.entries, and the ads through the MaxAdView
 * in the pager frame and a counting interstitial. Several tests read or replace static state on
 * ProfileSync and YoutubeUrlPatterns, so values written by one test can still be there in the
 * next.
 */
package com.prirotec.libangan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;
import android.widget.FrameLayout;
import app.ui.ProfileSync;
import app.ui.YoutubeUrlPatterns;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.firebase.firestore.FirebaseFirestore;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import testing.AppTest;

/** Presence, the inactivity work, the ban cache, the blocked-URL list and the ads, as MainActivity starts them. */
public class BackgroundTest extends AppTest {

    /**
     * setup() drives the activity through create, start and resume, and idle() then lets posted
     * startup work run before the test looks.
     */
    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /**
     * Polls up to 200 times, each round idling the looper 10 ms and sleeping 10 ms of real time,
     * so background threads get about 2 s; the final assert fails the test if the condition never
     * turned true.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            idle(10);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }

    /** Counts what the app asks of the interstitial; the ad stand-in itself never loads one. */
    private static final class CountingAd extends MaxInterstitialAd {
        int loads;
        int shows;

        CountingAd(android.app.Activity activity) {
            super("test", activity);
        }

        @Override
        public void loadAd() {
            loads++;
        }

        @Override
        public boolean isReady() {
            // Always ready, so the app's show path calls showAd without waiting for a load that
            // this class never performs.
            return true;
        }

        @Override
        public void showAd() {
            shows++;
        }
    }

    @Test
    public void presenceFollowsTheAppInAndOutOfTheForeground() {
        signIn("u_jose");
        // Read before the activity exists, so a changed lastActive proves startup wrote a new one.
        Object before = doc("users", "u_jose").get("lastActive");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        assertEquals(true, doc("users", "u_jose").get("isActive"));
        assertNotEquals(before, doc("users", "u_jose").get("lastActive"));
        // Recreated (a rotation), the new activity takes over presence from the old one.
        int observers = ((androidx.lifecycle.LifecycleRegistry) androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle()).getObserverCount();
        controller.recreate();
        idle();
        // An equal observer count means the recreated activity's observer replaced the old one
        // instead of adding a second.
        assertEquals(observers, ((androidx.lifecycle.LifecycleRegistry) androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle()).getObserverCount());
        controller.pause().stop();
        // ProcessLifecycleOwner dispatches the process stop only after a 700 ms delay, so the test
        // idles past it before reading isActive.
        idle(800);
        assertEquals(false, doc("users", "u_jose").get("isActive"));
    }

    @Test
    public void inactivityCheckIsScheduledAndClearsStaleFlags() throws Exception {
        signIn("u_jose");
        MainActivity activity = start();
        androidx.work.impl.WorkManagerImpl work = androidx.work.impl.WorkManagerImpl.getInstance(activity);
        List<String> first = work.workDatabase.workSpecIdsForName("inactivity_check");
        assertEquals(1, first.size());
        try (Cursor row = work.workDatabase.sqlite.rawQuery(
                "SELECT worker_class_name, required_network_type, interval_duration FROM workspec WHERE id=?",
                new String[]{first.get(0)})) {
            assertTrue(row.moveToNext());
            assertEquals(InactivityCheckWorker.class.getName(), row.getString(0));
            assertEquals("CONNECTED", row.getString(1));
            // 15 min is 900000 ms, the shortest interval WorkManager allows for periodic work, and
            // the job only runs with a network connection.
            assertEquals(15 * 60 * 1000L, row.getLong(2));
        }
        // Started again, the schedule replaces the earlier one.
        start();
        List<String> second = work.workDatabase.workSpecIdsForName("inactivity_check");
        assertEquals(1, second.size());
        assertNotEquals(first.get(0), second.get(0));
        // Element 0 of stateAndWorkerClass is the state; the replaced job must be cancelled, not
        // left beside the new one.
        assertEquals("CANCELLED", work.workDatabase.stateAndWorkerClass(first.get(0))[0]);

        // The run clears the flag of u_maria (active, last seen long ago), not that of u_jose (here now).
        CompletableFuture<Object> run = work.runWork("inactivity_check");
        waitFor(run::isDone);
        assertEquals(false, doc("users", "u_maria").get("isActive"));
        assertEquals(true, doc("users", "u_jose").get("isActive"));
    }

    @Test
    public void banCacheLoadsOncePerUser() {
        // ProfileSync keeps the store it first met for the whole process.
        FirebaseFirestore store = (FirebaseFirestore) ProfileSync.firestore.getValue();
        Map<String, Object> banned = new HashMap<>();
        banned.put("isBanned", true);
        // A user of its own: the ban stays in that store for the tests that follow.
        await(store.collection("users").document("u_banned").set(banned));
        signIn("u_banned");
        start();
        assertTrue(ProfileSync.INSTANCE.isUserBanned());

        // Another user: the cache is dropped, one load starts and answers false until it is back.
        signIn("u_maria");
        // The first call after a switch starts the load and answers false at once, while
        // syncInProgress is still true.
        assertFalse(ProfileSync.INSTANCE.isUserBanned());
        assertTrue(ProfileSync.syncInProgress);
        // Drives the load the test saw in progress; after idling, the flag is down and the cache
        // holds u_maria's answer.
        ProfileSync.syncUserProfile(ProfileSync.INSTANCE);
        idle();
        assertFalse(ProfileSync.syncInProgress);
        assertEquals("u_maria", ProfileSync.cachedUid);
        assertFalse(ProfileSync.INSTANCE.isUserBanned());
        // A user without a profile document counts as not banned.
        signIn("u_nobody");
        ProfileSync.INSTANCE.isUserBanned();
        idle();
        // A missing document caches Boolean.FALSE, not null, under the new uid.
        assertEquals(Boolean.FALSE, ProfileSync.cachedBanned);
        assertEquals("u_nobody", ProfileSync.cachedUid);
    }

    @Test
    public void blockedListReachesThePlayersPatterns() {
        Map<String, Object> padded = new HashMap<>();
        padded.put("list", "  tracker.example.net ");
        await(FirebaseFirestore.getInstance().collection("ads_blocked").document("b2").set(padded));
        // Emptied first, so both entries must come from this start's load; the whitespace around
        // the written value must be trimmed away, and ads.example.com is not written here, so it
        // comes from data already in the store.
        YoutubeUrlPatterns.entries.clear();
        start();
        waitFor(() -> YoutubeUrlPatterns.entries.contains("ads.example.com")
                && YoutubeUrlPatterns.entries.contains("tracker.example.net"));
    }

    @Test
    public void adsStartWithTheSdkAndReloadAfterFailures() {
        MainActivity activity = start();
        FrameLayout pagerFrame = (FrameLayout) activity.tabPagerBinding.target;
        // The banner is checked as the last child, so it is drawn above the pager.
        assertTrue(pagerFrame.getChildAt(pagerFrame.getChildCount() - 1) instanceof MaxAdView);
        assertNotNull(YoutubeUrlPatterns.interstitialAd);

        // Nothing loads: the failures retry the interstitial 5 s later.
        CountingAd ad = new CountingAd(activity);
        YoutubeUrlPatterns.interstitialAd = ad;
        // Four seconds give no load and 5.5 s give one, so the retry fires between them.
        idle(4000);
        assertEquals(0, ad.loads);
        idle(1500);
        assertTrue(ad.loads > 0);
        int loads = ad.loads;
        activity.onAdHidden(new com.applovin.mediation.MaxAd() { });
        // Closing the interstitial asks for the next one at once, without idling.
        assertEquals(loads + 1, ad.loads);
    }

    @Test
    public void everyFourthPlayerOpeningShowsTheInterstitial() {
        CountingAd ad = new CountingAd(Robolectric.buildActivity(MainActivity.class).get());
        YoutubeUrlPatterns.interstitialAd = ad;
        // maxAttempts serves as the opening counter: five openings move it from 3 to 8, and the
        // one that finds it at 4 (the second) shows the ad.
        YoutubeUrlPatterns.maxAttempts = 3;
        Intent open = new Intent(RuntimeEnvironment.getApplication(), VideoPlayerYoutube.class)
                .putExtra("videoID", "abcDEF12345").putExtra("title", "Hiwaga ng Puso");
        for (int opening = 1; opening <= 5; opening++) {
            VideoPlayerYoutube player = Robolectric.buildActivity(VideoPlayerYoutube.class, open).setup().get();
            idle(1200);
            // Openings 2 and 6 (counter 4 and 8) show it; the others wait for no ad under the overlay.
            assertEquals(opening >= 2 ? 1 : 0, ad.shows);
            if (opening != 2) {
                assertEquals(android.view.View.GONE, player.binding.adOverlay.getVisibility());
            }
        }
        assertEquals(8, YoutubeUrlPatterns.maxAttempts);
        // The field is static, so the counting ad is cleared to keep it out of later tests.
        YoutubeUrlPatterns.interstitialAd = null;
    }
}
