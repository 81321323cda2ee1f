/*
 * Stand-in for the Seldenix ad SDK (com.seldenix), whose missing parts no registry serves: names
 * the adaptor classes of a custom ad network.
 */
package com.seldenix.model;

public class CustomAdnConfig {
    private String splashAdaptorClassName;
    private String bannerAdaptorClassName;
    private String interstitialAdaptorClassName;
    private String rewardVideoAdaptorClassName;

    public String getSplashAdaptorClassName() {
        return splashAdaptorClassName;
    }

    public String getBannerAdaptorClassName() {
        return bannerAdaptorClassName;
    }

    public String getInterstitialAdaptorClassName() {
        return interstitialAdaptorClassName;
    }

    public String getRewardVideoAdaptorClassName() {
        return rewardVideoAdaptorClassName;
    }
}
