// Stand-in for App Center Analytics, which is not rebuilt here: it sends no event.
package com.microsoft.appcenter.analytics;

public class Analytics {

    public static void L(String name) {
    }
}
