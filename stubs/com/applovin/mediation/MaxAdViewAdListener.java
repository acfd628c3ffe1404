// Stand-in for com.applovin.mediation.MaxAdViewAdListener (AppLovin MAX): the callbacks of a
// banner, which can also expand and collapse.
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);
}
