// Stand-in for App Center Crashes, which is not rebuilt here: it reports no crash.
package com.microsoft.appcenter.crashes;

public class Crashes {
}
