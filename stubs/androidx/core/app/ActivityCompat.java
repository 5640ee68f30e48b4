// Stand-in for AndroidX Core (an AAR whose resources this build does not merge): hands on to the platform's permission request.
package androidx.core.app;

import android.app.Activity;

public class ActivityCompat {

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // Skips AndroidX's null check and pre-23 fallback.
        activity.requestPermissions(permissions, requestCode);
    }
}
