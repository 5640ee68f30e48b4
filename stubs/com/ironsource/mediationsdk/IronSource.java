// Stand-in for the IronSource ad SDK, which is not rebuilt here: no ad is ever loaded or ready; listeners are kept and never called.
package com.ironsource.mediationsdk;

import android.app.Activity;

import com.ironsource.mediationsdk.t1.l;
import com.ironsource.mediationsdk.t1.s;

public class IronSource {

    public enum AD_UNIT {
        INTERSTITIAL,
        REWARDED_VIDEO
    }

    static l interstitialListener;
    static s rewardedVideoListener;

    // Initialises the SDK for the given ad units.
    public static void a(Activity activity, String appKey, AD_UNIT... adUnits) {
    }

    // Loads an interstitial.
    public static void i() {
    }

    // Whether an interstitial is ready.
    public static boolean e() {
        return false;
    }

    // Shows the interstitial.
    public static void w() {
    }

    // Sets the interstitial listener.
    public static void o(l listener) {
        interstitialListener = listener;
    }

    // Whether a rewarded video is available.
    public static boolean f() {
        return false;
    }

    // Shows the rewarded video.
    public static void x() {
    }

    // Sets the rewarded video listener.
    public static void s(s listener) {
        rewardedVideoListener = listener;
    }
}
