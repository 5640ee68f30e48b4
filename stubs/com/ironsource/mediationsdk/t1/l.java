// Stand-in for the IronSource ad SDK: interstitial events.
package com.ironsource.mediationsdk.t1;

import com.ironsource.mediationsdk.q1.c_2;

public interface l {
    void onInterstitialAdClicked();

    void a(c_2 error);

    void c();

    void f();

    void j();

    void g();

    void e(c_2 error);
}
