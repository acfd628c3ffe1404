/*
 * Static holder for one interstitial ad reference, an entries list, an attempt limit of 3, and the
 * YouTube substrings below.
 */
package app.ui;

import com.applovin.mediation.ads.MaxInterstitialAd;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class YoutubeUrlPatterns {
    public static MaxInterstitialAd interstitialAd;
    public static final ArrayList entries = new ArrayList<>();
    public static int maxAttempts;
    // URL fragments that identify YouTube links
    public static final List<String> youtubeUrlPatterns;

    static {
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        maxAttempts = 3;
        // listOf returns a read-only list of fourteen substrings, covering youtube.com paths, the
        // youtu.be short host, and the YouTube help pages on support.google.com.
        youtubeUrlPatterns = CollectionsKt.listOf(new String[]{"youtube.com/watch?", "youtube.com/channel", "youtube.com/signin?", "youtube.com/youtubei/v1/share", "youtube.com/share?", "youtube.com/share_redirect?", "youtu.be/", "youtube.com/playlist?", "youtube.com/live/", "youtube.com/user/", "youtube.com/c/", "youtube.com/shorts/", "youtube.com/results?", "support.google.com/youtube"});
    }
}
