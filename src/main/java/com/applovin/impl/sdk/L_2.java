package com.applovin.impl.sdk;

import com.applovin.mediation.ads.MaxInterstitialAd;

import app.ui.YoutubeUrlPatterns;

/**
 * Retry posted 5 s after the shared interstitial failed to load (placed here by R8): kind 1 from
 * MainActivity, 4 from VideoPlayerMovies, 5 from VideoPlayerYoutube. Each loads the ad again.
 */
public final class L_2 implements Runnable {
    public final int kind;

    public L_2(int kind) {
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
