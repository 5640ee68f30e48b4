// Stand-in for the Appodeal ad SDK: a loaded native ad (the stand-in loads none).
package com.appodeal.ads;

public interface NativeAd {
}
