// Stand-in for com.applovin.sdk.AppLovinSdkConfiguration (AppLovin SDK): what initialization
// reports; the code reads nothing from it.
package com.applovin.sdk;

public final class AppLovinSdkConfiguration {
}
