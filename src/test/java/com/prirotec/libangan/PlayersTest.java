package com.prirotec.libangan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import app.model.TeleseryeModel;
import app.ui.ShareBitmapCallback;
import app.ui.YoutubeUrlPatterns;
import java.io.File;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;
import testing.AppTest;

// D1-D3 and D6, D7, D9, D10: the three players, their WebView policy and sharing.
public class PlayersTest extends AppTest {

    /** Waits for a write made on an IO coroutine. */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private static Number count(String id, String field) {
        return (Number) doc("latest_feed", id).get(field);
    }

    private static VideoPlayer episode() {
        Intent intent = new Intent().putExtra("videoID", "f1").putExtra("videoSrc", "https://video.example/hiwaga-ep12.mp4")
                .putExtra("title", "Hiwaga ng Puso").putExtra("date", "December 15, 2026").putExtra("type", "Full Episode")
                .putExtra("parts", "1").putExtra("views", 1200).putExtra("liked", 45).putExtra("disliked", 2);
        VideoPlayer player = Robolectric.buildActivity(VideoPlayer.class, intent.setClass(
                RuntimeEnvironment.getApplication(), VideoPlayer.class)).setup().get();
        idle();
        return player;
    }

    private static void video(String collection, String videoId, String title) {
        Map<String, Object> video = new java.util.HashMap<>();
        video.put("video_id", videoId);
        video.put("image_url", "file:///none.png");
        video.put("title", title);
        video.put("published_at", new y3.p_2(new java.util.Date()));
        video.put("timestamp", new y3.p_2(new java.util.Date()));
        await(com.google.firebase.firestore.FirebaseFirestore.getInstance().collection(collection).document(videoId).set(video));
    }

    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return new java.util.HashMap<>(); }
        };
    }

    @Test
    public void episodePlaysItsSourceCountsViewsAndListsOtherEpisodes() throws Exception {
        VideoPlayer player = episode();
        assertEquals("https://video.example/hiwaga-ep12.mp4", shadowOf(player.webView).getLastLoadedUrl());
        assertEquals("Hiwaga ng Puso", player.binding.titleText.getText().toString());
        assertEquals("45", player.binding.likeCount.getText().toString());
        assertEquals("null", player.imageUrl);
        // Related: the other episode with this title, not the one playing.
        assertEquals(1, player.items.size());
        assertEquals("December 14, 2026", ((TeleseryeModel) player.items.get(0)).date);

        int views = count("f1", "views").intValue();
        shadowOf(player.webView).getWebViewClient().onPageFinished(player.webView, "https://video.example/hiwaga-ep12.mp4");
        until(() -> count("f1", "views").intValue() == views + 1);
    }

    @Test
    public void likeAndDislikeCountOnScreenAndInTheStore() throws Exception {
        VideoPlayer player = episode();
        int liked = count("f1", "liked").intValue();
        int disliked = count("f1", "disliked").intValue();
        player.binding.likeButton.performClick();
        assertEquals("46", player.binding.likeCount.getText().toString());
        until(() -> count("f1", "liked").intValue() == liked + 1);
        player.binding.dislikeButton.performClick();
        assertEquals("3", player.binding.dislikeCount.getText().toString());
        until(() -> count("f1", "disliked").intValue() == disliked + 1);
    }

    @Test
    public void youtubeVideoPageEmbedsTheEscapedIdAndListsItsTitle() {
        video("youtube_feed", "abc'DEF", "Hiwaga ng Puso");
        video("youtube_feed", "other1", "Hiwaga ng Puso");
        video("youtube_feed", "other2", "Bayan Ko");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayerYoutube.class)
                .putExtra("videoID", "abc'DEF").putExtra("title", "Hiwaga ng Puso").putExtra("channel", "Libangan TV");
        VideoPlayerYoutube player = Robolectric.buildActivity(VideoPlayerYoutube.class, intent).setup().get();
        idle();
        ShadowWebView.LoadDataWithBaseURL page = shadowOf(player.webView).getLastLoadDataWithBaseURL();
        assertEquals("https://video-player.example/", page.baseUrl);
        assertTrue(page.data.contains("https://www.youtube.com/iframe_api"));
        assertTrue(page.data.contains("videoId: 'abc\\'DEF'"));
        assertEquals("Libangan TV", player.binding.channelText.getText().toString());
        assertEquals(1, player.feedItems.size());
    }

    @Test
    public void classicMoviePageListsTheOtherMovies() {
        video("movies", "movieOLD001", "Ang Lumang Bahay");
        video("movies", "movieOLD003", "Sa Ilalim ng Tulay");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayerMovies.class)
                .putExtra("videoID", "movieOLD001").putExtra("title", "Ang Lumang Bahay");
        VideoPlayerMovies player = Robolectric.buildActivity(VideoPlayerMovies.class, intent).setup().get();
        idle();
        ShadowWebView.LoadDataWithBaseURL page = shadowOf(player.webView).getLastLoadDataWithBaseURL();
        assertEquals("https://player.example/", page.baseUrl);
        assertTrue(page.data.contains("movieOLD001"));
        assertEquals("Classic Movie", player.binding.categoryView.getText().toString());
        assertEquals(1, player.relatedVideos.size());
    }

    @Test
    public void webViewBlocksListedHostsKeepsEmbedsAndSendsOtherLinksOut() {
        YoutubeUrlPatterns.entries.add("ads.example.com");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayerMovies.class)
                .putExtra("videoID", "movieOLD001");
        VideoPlayerMovies player = Robolectric.buildActivity(VideoPlayerMovies.class, intent).setup().get();
        WebView view = player.webView;
        WebViewClient client = shadowOf(view).getWebViewClient();
        assertEquals("text/plain", client.shouldInterceptRequest(view, request("https://ads.example.com/a.js")).getMimeType());
        assertNull(client.shouldInterceptRequest(view, request("https://cdn.example.org/a.js")));
        assertFalse(client.shouldOverrideUrlLoading(view, request("https://www.youtube.com/embed/movieOLD001")));
        assertTrue(client.shouldOverrideUrlLoading(view, request("https://youtu.be/movieOLD001")));
        assertNull(shadowOf(player).getNextStartedActivity());
        assertTrue(client.shouldOverrideUrlLoading(view, request("https://news.example.org/")));
        assertEquals("https://news.example.org/", shadowOf(player).getNextStartedActivity().getDataString());
        YoutubeUrlPatterns.entries.remove("ads.example.com");
    }

    @Test
    public void sharingAnEpisodeWritesTheImageAndOpensTheChooser() {
        VideoPlayer player = episode();
        new ShareBitmapCallback(player, 0).shareBitmap(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        File image = new File(player.getCacheDir(), "images/image.jpeg");
        assertTrue(image.length() > 0);
        Intent chooser = shadowOf(player).getNextStartedActivity();
        assertEquals("Share Episode", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/jpeg", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertNotNull(stream);
        assertEquals("com.prirotec.libangan.fileprovider", stream.getAuthority());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Let’s watch Hiwaga ng Puso - December 15, 2026"));
    }
}
