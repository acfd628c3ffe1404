/*
 * Countdown of about 1.1 seconds that shows the given MaxInterstitialAd when it finishes. The
 * stage code picks which tick hook runs in between, while every stage calls showAd at the end.
 */
package app.ui;

import android.os.CountDownTimer;

import com.applovin.mediation.ads.MaxInterstitialAd;

public final class InterstitialAdTimer extends CountDownTimer {
    public final int stage;
    public final MaxInterstitialAd ad;

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        switch (stage) {
            case 0:
                ad.showAd();
                return;
            case 1:
                ad.showAd();
                return;
            case 2:
                ad.showAd();
                return;
            default:
                ad.showAd();
                return;
        }
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long j) {
        switch (stage) {
            case 0:
                onAdLoaded(j);
                return;
            case 1:
                onAdFailed(j);
                return;
            case 2:
                onAdClicked(j);
                return;
            default:
                onAdDismissed(j);
                return;
        }
    }

    public InterstitialAdTimer(MaxInterstitialAd maxInterstitialAd, int i) {
        // 1100 ms in total with a tick every 1000 ms; nothing happens until start() is called on
        // the timer.
        super(1100L, 1000L);
        this.stage = i;
        this.ad = maxInterstitialAd;
    }

    private void onAdLoaded(long j) {
    }

    private void onAdFailed(long j) {
    }

    private void onAdClicked(long j) {
    }

    private void onAdDismissed(long j) {
    }
}
