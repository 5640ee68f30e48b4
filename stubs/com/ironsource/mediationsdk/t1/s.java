// Stand-in for the IronSource ad SDK: rewarded video events.
package com.ironsource.mediationsdk.t1;

import com.ironsource.mediationsdk.q1.c_2;
import com.ironsource.mediationsdk.s1.o;

public interface s {
    void n(o placement);

    void h(boolean available);

    void k(c_2 error);

    void s(o placement);

    void m();

    void onRewardedVideoAdOpened();

    void onRewardedVideoAdClosed();

    void d();
}
