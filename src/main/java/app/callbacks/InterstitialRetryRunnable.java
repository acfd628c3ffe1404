package app.callbacks;

import com.applovin.mediation.ads.MaxInterstitialAd;

import app.ui.YoutubeUrlPatterns;

/**
 * Retry posted 5 s after the shared interstitial failed to load: kind 1 from MainActivity, 3
 * from VideoPlayerLive, 4 from VideoPlayerMovies, 5 from VideoPlayerYoutube. Each loads the ad
 * again.
 */
public final class InterstitialRetryRunnable implements Runnable {
    public final int kind;

    public InterstitialRetryRunnable(int kind) {
        this.kind = kind;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MaxInterstitialAd interstitialAd = YoutubeUrlPatterns.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.loadAd();
        }
    }
}
