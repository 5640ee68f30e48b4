/*
 * Routes screen changes through a shared counter so that only some navigations try an interstitial
 * ad, and it sets up the ad, push and image libraries. startActivityWithAd tries IronSource first,
 * then Appodeal, and otherwise starts the target at once. When an ad is shown, the target is
 * started from that ad's close or failure callback, so navigation waits for the ad. loadNativeAd
 * caches one Appodeal native ad and places its view in a given container. initSdks uses appKey and
 * ironSourceKey and runs from the splash screen before the other screens call these helpers, and
 * the static fields carry state between activities.
 */
package mod_update.fnf_challenge.addon_minecraft;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;
import android.widget.ImageView;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.appodeal.ads.NativeAd;
import com.appodeal.ads.NativeCallbacks;
import com.appodeal.ads.native_ad.views.NativeAdViewContentStream;
import com.bumptech.glide.Glide;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.onesignal.OneSignal;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class AdManager {

    /**
     * Passed to Appodeal.initialize in initSdks, as ironSourceKey is to IronSource.init, while
     * appCenterSecret is read by the splash screen.
     */
    public static String appKey = "";
    public static String ironSourceKey = "";
    public static String appCenterSecret = "";
    /**
     * Set by the mod chooser before it navigates and read in the version screen's onCreate, where
     * values 1 to 4 pick modImageUrls entries 0 to 3.
     */
    public static int selectedMod;
    /**
     * Replaced on every loadNativeAd call and again in each load callback, so it holds only the
     * most recently fetched ads.
     */
    public static List<NativeAd> nativeAds;
    public static String decodedValue1 = decodeBase64("");
    public static String activationGuideUrl = decodeBase64("");
    public static String secondaryKey = "";
    public static String tertiaryKey = "";

    /**
     * Counts direct launches since the last ad attempt.
     */
    public static int adCounter = 0;
    public static int adInterval = 2;  // Launches without an ad before an interstitial is tried.

    /**
     * Four entries, decoded once when the class is loaded and indexed by mod number minus one.
     */
    public static String[] modImageUrls = {
            decodeBase64(""),
            decodeBase64(""),
            decodeBase64(""),
            decodeBase64(""),
    };

    /**
     * With adInterval 2, a counter starting at 0 gives a direct launch that raises it to 1, then
     * another that raises it to 2, and the third call sees 2, resets it and tries an ad, so every
     * third call attempts an interstitial.
     */
    public static void startActivityWithAd(final Context context, final Class targetClass) {
        if (adCounter == adInterval) {
            // The reset happens before readiness is checked, so a turn with no ad ready still
            // starts the count over.
            adCounter = 0;  // Reset counter
            if (IronSource.isInterstitialReady()) {
                IronSource.showInterstitial();
                IronSource.setInterstitialListener(new InterstitialListener() {
                    @Override
                    public void onInterstitialAdClicked() {
                    }

                    @Override
                    public void onInterstitialAdShowFailed(IronSourceError error) {
                        // Asks for a new ad so a later turn may have one, then navigates so the
                        // user is not left on this screen.
                        IronSource.loadInterstitial();
                        context.startActivity(new Intent(context, targetClass));
                    }

                    @Override
                    public void onInterstitialAdReady() {
                    }

                    @Override
                    public void onInterstitialAdClosed() {
                        // The target opens only after the user dismisses the ad.
                        context.startActivity(new Intent(context, targetClass));
                    }

                    @Override
                    public void onInterstitialAdOpened() {
                    }

                    @Override
                    public void onInterstitialAdShowSucceeded() {
                    }

                    @Override
                    public void onInterstitialAdLoadFailed(IronSourceError error) {
                    }
                });
            } else if (Appodeal.isLoaded(Appodeal.INTERSTITIAL)) {
                // The context is cast to Activity here and in the other methods, so callers must
                // pass an Activity or the cast throws ClassCastException.
                Appodeal.show((Activity) context, Appodeal.INTERSTITIAL);
                Appodeal.setInterstitialCallbacks(new InterstitialCallbacks() {
                    @Override
                    public void onInterstitialLoaded(boolean isPrecache) {
                    }

                    @Override
                    public void onInterstitialFailedToLoad() {
                        // Each Appodeal failure callback and the close callback starts the target,
                        // so navigation goes ahead even if the ad fails.
                        context.startActivity(new Intent(context, targetClass));
                    }

                    @Override
                    public void onInterstitialShown() {
                    }

                    @Override
                    public void onInterstitialShowFailed() {
                        context.startActivity(new Intent(context, targetClass));
                    }

                    @Override
                    public void onInterstitialClicked() {
                    }

                    @Override
                    public void onInterstitialClosed() {
                        context.startActivity(new Intent(context, targetClass));
                    }

                    @Override
                    public void onInterstitialExpired() {
                    }
                });
            } else {
                // Neither network has an ad ready, so the target starts at once with the counter
                // already back at 0.
                context.startActivity(new Intent(context, targetClass));
            }
        } else {
            context.startActivity(new Intent(context, targetClass));
            // The counter rises only on this direct branch.
            adCounter++;
        }
    }


    /**
     * Each call turns off auto-caching, requests one native cache and, when loaded, wraps at most
     * one ad in a new view added to adView.
     */
    public static void loadNativeAd(final Context context, final NativeAdViewContentStream adView) {
        nativeAds = new ArrayList<>();

        Appodeal.setAutoCache(Appodeal.NATIVE, false);
        Appodeal.cache((Activity) context, Appodeal.NATIVE);

        Appodeal.setNativeCallbacks(new NativeCallbacks() {
            @Override
            public void onNativeLoaded() {
                nativeAds = Appodeal.getNativeAds(1);
                // An empty result leaves the container unchanged.
                if (nativeAds.isEmpty()) {
                    return;
                }
                adView.addView(new NativeAdViewContentStream(context, nativeAds.get(0)));
            }

           @Override
            public void onNativeShown(NativeAd nativeAd) {
            }

            @Override
            public void onNativeClicked(NativeAd nativeAd) {
            }

            @Override
            public void onNativeFailedToLoad() {

            }

           @Override
            public void onNativeShowFailed(NativeAd nativeAd) {
            }

            @Override
            public void onNativeExpired() {
            }
        });
    }

    public static void initSdks(Context context) {
        Appodeal.disableLocationPermissionCheck();
        // The bitwise OR combines the three ad-type flags into one mask.
        Appodeal.initialize((Activity) context, appKey, Appodeal.INTERSTITIAL | Appodeal.REWARDED_VIDEO | Appodeal.NATIVE);
        // Notifications that arrive while the app is in focus are shown as system notifications,
        // and the device unsubscribes when the user disables notifications.
        OneSignal.startInit(context)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();
        IronSource.init((Activity) context, ironSourceKey, IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.REWARDED_VIDEO);
    }

    public static void loadImage(Context context, String url, ImageView image) {
        // Glide loads the image asynchronously and ties the request to the context's lifecycle.
        Glide.with(context).load(url).into(image);
    }

    public static String decodeBase64(String value) {
        // Field initializers call this when the class loads, so an input that is not valid Base64
        // would make Base64.decode throw and fail class initialization.
        return new String(Base64.decode(value, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
