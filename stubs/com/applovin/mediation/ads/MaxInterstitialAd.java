// Stand-in for com.applovin.mediation.ads.MaxInterstitialAd (AppLovin MAX): a full-screen ad. The
// stand-in ad service has no ads: every load reports a load failure to the listener on the main
// thread, the ad is never ready, and there is nothing to show.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        MaxAdListener target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> target.onAdLoadFailed(adUnitId, new MaxError(204, "No Fill")));
        }
    }

    public boolean isReady() {
        return false;
    }

    /** Shows the ad when one is ready; none ever is. */
    public void showAd() {
    }
}
