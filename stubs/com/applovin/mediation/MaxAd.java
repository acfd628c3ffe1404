// Stand-in for com.applovin.mediation.MaxAd (AppLovin MAX): a loaded ad. The stand-in ad service
// never loads one.
package com.applovin.mediation;

public interface MaxAd {
}
