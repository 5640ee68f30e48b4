// Stand-in for the Appodeal ad SDK, which is not rebuilt here: it loads and shows no ad; callbacks are kept and never called.
package com.appodeal.ads;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class Appodeal {

    public static final int INTERSTITIAL = 3;
    public static final int REWARDED_VIDEO = 128;
    public static final int NATIVE = 512;

    static InterstitialCallbacks interstitialCallbacks;
    static RewardedVideoCallbacks rewardedVideoCallbacks;
    static NativeCallbacks nativeCallbacks;

    public static void disableLocationPermissionCheck() {
    }

    public static void initialize(Activity activity, String appKey, int adTypes) {
    }

    public static void setAutoCache(int adTypes, boolean autoCache) {
    }

    public static void cache(Activity activity, int adTypes) {
    }

    public static boolean isLoaded(int adTypes) {
        return false;
    }

    public static boolean show(Activity activity, int adTypes) {
        return false;
    }

    /**
     * Always empty, whatever the count.
     */
    public static List<NativeAd> getNativeAds(int count) {
        return new ArrayList<>();
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
        interstitialCallbacks = callbacks;
    }

    public static void setRewardedVideoCallbacks(RewardedVideoCallbacks callbacks) {
        rewardedVideoCallbacks = callbacks;
    }

    public static void setNativeCallbacks(NativeCallbacks callbacks) {
        nativeCallbacks = callbacks;
    }
}
