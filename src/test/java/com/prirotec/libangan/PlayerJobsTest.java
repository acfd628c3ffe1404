/*
 * Drives each video player activity under Robolectric, starting it from the intent a list page
 * sends when its first row is tapped, then checks what the WebView loads, what the screen shows
 * and what reaches the Firestore store. Helpers host a fragment in a bare activity and capture the
 * intent it starts, find the first RecyclerView in a view tree, poll a document until a background
 * write lands, build a sub-resource request, and write a small PNG to use as the poster. Most
 * tests run in the same order: open from a row, idle the main looper, then act through buttons or
 * popup options and assert on intents, views and stored fields.
 */
package com.prirotec.libangan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import app.model.YoutubeModel;
import app.ui.FeedFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

import testing.AppTest;
import com.google.firebase.Timestamp;

// Jobs D1-D7, D9 and D10: the players started with the intents the list rows send, on the sample data.
public class PlayerJobsTest extends AppTest {

    /** A list page hosted as the main pager hosts it; its first row tapped gives the player's intent. */
    private static Intent tapFirstRow(androidx.fragment.app.Fragment page) {
        // A bare AppCompatActivity taken through setup() gives the fragment a resumed host. The
        // container is made here so the fragment's view has a parent to attach to.
        androidx.appcompat.app.AppCompatActivity host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        FrameLayout container = new FrameLayout(host);
        host.setContentView(container);
        host.getSupportFragmentManager().add(page, container);
        // Lets the fragment create its view and the adapter fill from the sample data. Without it
        // the list has no children, and getChildAt(0) returns null before the click.
        idle();
        // The row's click listener calls startActivity on the host. Robolectric records the intent
        // instead of launching anything.
        firstList(page.fragmentView).getChildAt(0).performClick();
        // Takes the recorded intent off Robolectric's queue. It is null if the click started
        // nothing.
        return shadowOf(host).getNextStartedActivity();
    }

    /**
     * Depth-first search that returns the view itself when it is a RecyclerView, or else the first
     * match among its children in child order. It returns null when the tree holds none; for a
     * layout with a header and two lists, the first list is returned.
     */
    private static androidx.recyclerview.widget.RecyclerView firstList(View view) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            return (androidx.recyclerview.widget.RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                androidx.recyclerview.widget.RecyclerView found = firstList(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits for a background write (IO coroutine) to reach the store. */
    private static Map<String, Object> awaitField(String collection, String id, String field, Object expected) {
        // Polls up to 100 reads, 20 ms apart (about 2 seconds), then returns the last snapshot
        // whether or not it matched, so the caller's assertEquals reports the value actually
        // stored. expected must not be null because equals is called on it, and its type counts:
        // 1201L matches a stored Long but not an Integer 1201.
        Map<String, Object> fields = doc(collection, id);
        for (int i = 0; i < 100 && !expected.equals(fields.get(field)); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The helper declares no checked exceptions, so an interrupt is rethrown as a test
                // failure rather than swallowed.
                throw new AssertionError(e);
            }
            fields = doc(collection, id);
        }
        return fields;
    }

    private static PopupWindow popup(View opener, PopupWindow[] holder) {
        opener.performClick();
        idle();
        return holder[0];
    }

    /** A sub-resource request (the framework's default error handling reads main-frame errors only). */
    private static WebResourceRequest request(String url) {
        // Every request built here reports GET, no redirect, a user gesture and empty headers;
        // only the URL changes from call to call.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return new java.util.HashMap<>(); }
        };
    }

    /**
     * Gives the share path a real local image to copy. Tests assign the returned file URI to the
     * player's imageUrl before picking a share option.
     */
    private static String fileImage(android.content.Context context) throws Exception {
        File image = new File(context.getFilesDir(), "poster.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // An 8x8 ARGB bitmap is enough for a non-empty file; PNG is lossless, so the quality
            // argument of 100 has no effect.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(image).toString();
    }

    // D1 + D2 + D3: the tapped episode plays in the WebView, a finished page counts a view, the other
    // episodes of its title are listed, like and dislike count in the store and on screen.
    @Test
    public void feedEpisodePlaysCountsViewsListsOtherPartsAndTakesReactions() {
        // The first feed row in the sample data is episode f1, and every later check on the store
        // reads that document.
        Intent opened = tapFirstRow(new FeedFragment());
        assertEquals(VideoPlayer.class.getName(), opened.getComponent().getClassName());
        // Passing the captured intent to buildActivity gives the player exactly the extras the row
        // sent.
        VideoPlayer player = Robolectric.buildActivity(VideoPlayer.class, opened).setup().get();
        idle();
        WebView web = player.binding.webView;
        ShadowWebView shadow = shadowOf(web);
        // The shadow records URLs instead of fetching them, so this checks that the episode's
        // source reached loadUrl.
        assertEquals("https://video.example/hiwaga-ep12.mp4", shadow.getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertFalse(web.getSettings().getMediaPlaybackRequiresUserGesture());
        assertEquals("Hiwaga ng Puso", player.binding.titleText.getText().toString());
        assertEquals("45", player.binding.likeCount.getText().toString());

        // The shadow never finishes a load, so the client's onPageFinished is called by hand; that
        // callback is what triggers the view-count write checked next.
        shadow.getWebViewClient().onPageFinished(web, "https://video.example/hiwaga-ep12.mp4");
        // The write runs off the main thread, so the field is polled until it reads 1201 rather
        // than read once.
        Map<String, Object> counted = awaitField("latest_feed", "f1", "views", 1201L);
        assertEquals(1201L, counted.get("views"));
        assertEquals(1201L, counted.get("thumbs_up"));
        // Only the other episode of the same title is listed.
        assertEquals(1, player.items.size());
        // The tapped episode f1 is left out of the list, so the single row is f2.
        assertEquals("f2", ((app.model.TeleseryeModel) player.items.get(0)).videoID);

        // The like label changes at once, so it is asserted without idling, while the stored liked
        // field (45 to 46) is written in the background and polled.
        player.binding.likeButton.performClick();
        assertEquals("46", player.binding.likeCount.getText().toString());
        assertEquals(46L, awaitField("latest_feed", "f1", "liked", 46L).get("liked"));
        // Dislike follows the same path: the label becomes 3 and the stored disliked field is
        // polled until it matches.
        player.binding.dislikeButton.performClick();
        assertEquals("3", player.binding.dislikeCount.getText().toString());
        assertEquals(3L, awaitField("latest_feed", "f1", "disliked", 3L).get("disliked"));
    }

    // D4 + D10 + D9 (rotation): the options popup reloads, shares the poster and goes landscape, which
    // hides the details; a report counts on the episode.
    @Test
    public void episodeOptionsReloadShareFullscreenAndReport() throws Exception {
        Intent opened = tapFirstRow(new FeedFragment());
        VideoPlayer player = Robolectric.buildActivity(VideoPlayer.class, opened).setup().get();
        idle();
        // Replaces the poster URL with a local PNG so that sharing has a real file to copy.
        player.imageUrl = fileImage(player);

        // The share button opens the options popup, which the player keeps in popupWindow; each
        // option below opens it again before clicking.
        player.binding.shareButton.performClick();
        player.popupWindow.getContentView().findViewById(R.id.laySettingsShare).performClick();
        // Sharing starts a chooser titled Share Episode that wraps the actual send intent, read
        // from EXTRA_INTENT.
        Intent chooser = shadowOf(player).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Episode", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/jpeg", send.getType());
        // The poster is copied into the cache under images/image.jpeg and exposed through the
        // app's FileProvider authority. The next check confirms the copy is not empty.
        assertEquals("content://com.prirotec.libangan.fileprovider/images/image.jpeg",
                send.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Let’s watch Hiwaga ng Puso - December 15, 2026"));
        assertTrue(new File(player.getCacheDir(), "images/image.jpeg").length() > 0);

        player.binding.shareButton.performClick();
        player.popupWindow.getContentView().findViewById(R.id.laySettingsRefresh).performClick();
        // Reload shows the progress bar at once; no idle is needed to see it.
        assertEquals(View.VISIBLE, player.binding.progressBar.getVisibility());

        player.binding.shareButton.performClick();
        player.popupWindow.getContentView().findViewById(R.id.layFullScrn).performClick();
        // Full screen only requests landscape. Robolectric does not rotate, so the configuration
        // change is delivered by hand.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.getRequestedOrientation());
        // Copying the current configuration means only the orientation differs from what the
        // player already has.
        Configuration landscape = new Configuration(player.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        player.onConfigurationChanged(landscape);
        assertEquals(View.GONE, player.binding.detailsCard.getVisibility());
        // The same object is switched back to portrait to check that the list is visible again.
        landscape.orientation = Configuration.ORIENTATION_PORTRAIT;
        player.onConfigurationChanged(landscape);
        assertEquals(View.VISIBLE, player.binding.recyclerView.getVisibility());

        player.binding.shareButton.performClick();
        player.popupWindow.getContentView().findViewById(R.id.laySettingsReport).performClick();
        // One report click yields a stored count of 1, written in the background and polled.
        assertEquals(1L, awaitField("latest_feed", "f1", "reports", 1L).get("reports"));
    }

    // D5: tapping the header title opens the catalog page of that title; a title with no catalog
    // entry opens nothing.
    @Test
    public void episodeOpensTheCatalogPageOfItsTitle() {
        VideoPlayer player = Robolectric.buildActivity(VideoPlayer.class, tapFirstRow(new FeedFragment())).setup().get();
        idle();
        // The title click looks up the catalog entry by the episode's title; the lookup completes
        // only after idling.
        player.binding.titleText.performClick();
        idle();
        Intent details = shadowOf(player).getNextStartedActivity();
        assertEquals(CatalogDetails.class.getName(), details.getComponent().getClassName());
        // The extras tell the catalog page which screen opened it and which category to show.
        assertEquals("VideoPlayer", details.getStringExtra("source"));
        assertEquals("cat1", details.getStringExtra("categoryId"));

        // A title with no catalog match must start nothing. The earlier intent was already taken
        // off the queue, so null here means this click opened no activity.
        player.title = "No Such Title";
        player.binding.titleText.performClick();
        idle();
        assertNull(shadowOf(player).getNextStartedActivity());
    }

    // D6 + D10: the YouTube player builds the iframe page for the tapped video, lists the title's other
    // videos (counts stored as whole numbers kept), and its options share and go landscape.
    @Test
    public void youtubeVideoPlaysInTheIframePageListsOthersAndShares() throws Exception {
        // Copies y1's fields into a new document with its own video id, a Long view count of 77
        // and a zero Date, so the player has one other video to list.
        Map<String, Object> other = new java.util.HashMap<>(doc("youtube_feed", "y1"));
        other.put("video_id", "xyzOTHER999");
        other.put("views", 77L);
        other.put("published_at", new Timestamp(new java.util.Date(0)));
        // await blocks until the write is stored, so the player's query sees y3.
        await(com.google.firebase.firestore.FirebaseFirestore.getInstance().collection("youtube_feed").document("y3").set(other));
        Intent opened = tapFirstRow(new app.ui.YoutubeFeedFragment());
        assertEquals(VideoPlayerYoutube.class.getName(), opened.getComponent().getClassName());
        VideoPlayerYoutube player = Robolectric.buildActivity(VideoPlayerYoutube.class, opened).setup().get();
        idle();
        // The YouTube player does not call loadUrl; it loads an HTML page through
        // loadDataWithBaseURL, and the shadow keeps the last such call.
        ShadowWebView.LoadDataWithBaseURL page = shadowOf(player.webView).getLastLoadDataWithBaseURL();
        assertEquals("https://video-player.example/", page.baseUrl);
        assertTrue(page.data.contains("https://www.youtube.com/iframe_api"));
        // The page passes the player's videoId to the iframe API as a quoted string.
        assertTrue(page.data.contains("videoId: '" + player.videoId + "'"));
        // The tapped video is left out, so only y3 is listed.
        assertEquals(1, player.feedItems.size());
        YoutubeModel row = (YoutubeModel) player.feedItems.get(0);
        assertEquals("xyzOTHER999", row.videoID);
        // The stored Long 77 is read into the model's views as a whole number.
        assertEquals(77, row.views);

        player.imageUrl = fileImage(player);
        player.binding.optionsButton.performClick();
        // The option with the caption id shares; its text starts with title and description joined
        // by a pipe.
        player.popupWindow.getContentView().findViewById(R.id.caption).performClick();
        Intent send = shadowOf(player).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(player.title + " | " + player.description));
        player.binding.optionsButton.performClick();
        // The screen_mode option requests landscape.
        player.popupWindow.getContentView().findViewById(R.id.screen_mode).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.getRequestedOrientation());
    }

    // D7 + D10: a classic movie plays in the iframe page, other movies are listed and one
    // replaces it; its options share the poster as a movie and reload the embed page.
    @Test
    public void classicMoviePlaysListsOtherMoviesAndSharesAsMovie() throws Exception {
        Intent opened = tapFirstRow(new app.ui.MovieListFragment());
        assertEquals(VideoPlayerMovies.class.getName(), opened.getComponent().getClassName());
        VideoPlayerMovies player = Robolectric.buildActivity(VideoPlayerMovies.class, opened).setup().get();
        idle();
        ShadowWebView.LoadDataWithBaseURL page = shadowOf(player.webView).getLastLoadDataWithBaseURL();
        assertEquals("https://player.example/", page.baseUrl);
        // The row sends the full embed URL as videoSrc, and the page built from it carries the
        // video id taken from that URL.
        assertEquals("https://www.youtube.com/embed/movieOLD001", opened.getStringExtra("videoSrc"));
        assertTrue(page.data.contains("videoId: 'movieOLD001'"));
        // The category label shows the movie's category from the stored row.
        assertEquals("Classic Movie", player.binding.categoryView.getText().toString());

        player.imageUrl = fileImage(player);
        player.binding.moreButton.performClick();
        player.popupWindow.getContentView().findViewById(R.id.share).performClick();
        // Movies share under the chooser title Share Movie rather than Share Episode.
        assertEquals("Share Movie", shadowOf(player).getNextStartedActivity().getStringExtra(Intent.EXTRA_TITLE));
        // Quality loads the embed page itself, also before any page has committed (no URL yet) ...
        player.binding.moreButton.performClick();
        // Before any page has committed, the WebView has no URL, and quality still loads the embed
        // URL itself.
        player.popupWindow.getContentView().findViewById(R.id.quality).performClick();
        assertEquals("https://www.youtube.com/embed/movieOLD001", shadowOf(player.webView).getLastLoadedUrl());
        // ... and after it (the page's own URL, as a loaded WebView reports it, is the base URL).
        shadowOf(player.webView).pushEntryToHistory("https://player.example/");
        // With the base URL now in history, quality again loads the embed URL, not the base URL.
        player.binding.moreButton.performClick();
        player.popupWindow.getContentView().findViewById(R.id.quality).performClick();
        assertEquals("https://www.youtube.com/embed/movieOLD001", shadowOf(player.webView).getLastLoadedUrl());

        assertEquals(1, player.relatedVideos.size());
        // Tapping the one related movie starts a new movie player for mv2 and finishes this one,
        // which the last check confirms.
        firstList(player.binding.root).getChildAt(0).performClick();
        Intent next = shadowOf(player).getNextStartedActivity();
        assertEquals(VideoPlayerMovies.class.getName(), next.getComponent().getClassName());
        assertEquals("mv2", next.getStringExtra("docID"));
        assertTrue(player.isFinishing());
    }

    // D9: requests to hosts in ads_blocked get an empty body, YouTube embeds stay in the WebView, other
    // YouTube pages are cancelled, other links go out; offline shows the inline error page; the page's
    // fullscreen video takes the fullscreen container and gives it back.
    @Test
    public void webViewPolicyBlocksAdsKeepsYoutubeSendsLinksOutAndGoesFullscreen() {
        // The blocked-host list fills in the background. The loop below idles up to 100 times, 10
        // ms each, until the list holds the host tested here, and only then is the player built.
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent opened = tapFirstRow(new app.ui.YoutubeFeedFragment());
        for (int i = 0; i < 100 && !app.ui.YoutubeUrlPatterns.entries.contains("ads.example.com"); i++) {
            idle(10);
        }
        VideoPlayerYoutube player = Robolectric.buildActivity(VideoPlayerYoutube.class, opened).setup().get();
        idle();
        WebView web = player.webView;
        WebViewClient client = shadowOf(web).getWebViewClient();
        // A listed host gets a text/plain response rather than a network load. An unlisted host
        // returns null, which lets the WebView load it normally.
        android.webkit.WebResourceResponse blocked = client.shouldInterceptRequest(web, request("https://ads.example.com/ad.js"));
        assertEquals("text/plain", blocked.getMimeType());
        assertNull(client.shouldInterceptRequest(web, request("https://cdn.example.org/app.js")));

        // False keeps embed pages inside the WebView. A watch page returns true, so the WebView
        // does not load it, and no activity is started for it either.
        assertFalse(client.shouldOverrideUrlLoading(web, request("https://www.youtube.com/embed/abc")));
        assertTrue(client.shouldOverrideUrlLoading(web, request("https://www.youtube.com/watch?v=abc")));
        assertNull(shadowOf(player).getNextStartedActivity());
        // Any other link also returns true and is handed to the system as ACTION_VIEW with the
        // same URL.
        assertTrue(client.shouldOverrideUrlLoading(web, request("https://news.example.org/story")));
        Intent out = shadowOf(player).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals("https://news.example.org/story", out.getDataString());

        android.net.ConnectivityManager cm = player.getSystemService(android.net.ConnectivityManager.class);
        // With no active network the device counts as offline, so the error callback loads the
        // inline error page through loadDataWithBaseURL.
        shadowOf(cm).setActiveNetworkInfo(null);
        client.onReceivedError(web, request("https://www.youtube.com/embed/abc"), null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("Oops! Something went wrong."));

        FrameLayout video = new FrameLayout(player);
        // The chrome client moves the page's fullscreen view into the fullscreen container as its
        // first child and shows the container; hiding hides the container and shows the content
        // frame again.
        shadowOf(web).getWebChromeClient().onShowCustomView(video, null);
        assertEquals(View.VISIBLE, player.binding.fullscreenContainer.getVisibility());
        assertEquals(video, player.binding.fullscreenContainer.getChildAt(0));
        shadowOf(web).getWebChromeClient().onHideCustomView();
        assertEquals(View.GONE, player.binding.fullscreenContainer.getVisibility());
        assertEquals(View.VISIBLE, player.binding.contentFrame.getVisibility());
    }

    // D8 + D10: the live player's options share the video (title | description) and go landscape.
    @Test
    public void liveVideoOptionsShareAndGoLandscape() throws Exception {
        // Built by hand with the extras the live player reads, not from a list row.
        Intent opened = new Intent().putExtra("docID", "l1").putExtra("videoID", "liveNEWS001")
                .putExtra("title", "Balita Ngayon Live").putExtra("description", "Evening news")
                .putExtra("channel", "Libangan News").putExtra("publishedAt", "Dec 16, 2026");
        VideoPlayerLive player = Robolectric.buildActivity(VideoPlayerLive.class, opened).setup().get();
        idle();
        assertTrue(shadowOf(player.webView).getLastLoadDataWithBaseURL().data.contains("videoId: 'liveNEWS001'"));
        player.imageUrl = fileImage(player);
        player.binding.optionsButton.performClick();
        // The option_web_player id shares the video; the chooser title is Share Episode and the
        // text is the title and description joined by a pipe.
        player.popupWindow.getContentView().findViewById(R.id.option_web_player).performClick();
        Intent chooser = shadowOf(player).getNextStartedActivity();
        assertEquals("Share Episode", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Balita Ngayon Live | Evening news"));
        player.binding.optionsButton.performClick();
        // The option_landscape id requests landscape orientation.
        player.popupWindow.getContentView().findViewById(R.id.option_landscape).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.getRequestedOrientation());
    }
}
