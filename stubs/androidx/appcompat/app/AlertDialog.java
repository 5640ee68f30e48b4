// Stand-in for AndroidX AppCompat's AlertDialog: its Builder hands on to the platform AlertDialog.Builder.
package androidx.appcompat.app;

import android.content.Context;

public class AlertDialog {

    /**
     * Builds platform dialogs, not AppCompat's AlertDialog.
     */
    public static class Builder extends android.app.AlertDialog.Builder {
        public Builder(Context context) {
            super(context);
        }
    }
}
