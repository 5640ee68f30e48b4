// Stand-in for the IronSource ad SDK: interstitial events.
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.logger.IronSourceError;

public interface InterstitialListener {
    void onInterstitialAdClicked();

    void onInterstitialAdShowFailed(IronSourceError error);

    void onInterstitialAdReady();

    void onInterstitialAdClosed();

    void onInterstitialAdOpened();

    void onInterstitialAdShowSucceeded();

    void onInterstitialAdLoadFailed(IronSourceError error);
}
