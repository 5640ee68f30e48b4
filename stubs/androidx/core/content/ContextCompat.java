// Stand-in for AndroidX Core (an AAR whose resources this build does not merge): hands on to the platform's permission check.
package androidx.core.content;

import android.content.Context;

public class ContextCompat {

    public static int checkSelfPermission(Context context, String permission) {
        // AndroidX also handles pre-23 devices; this doesn't.
        return context.checkSelfPermission(permission);
    }
}
