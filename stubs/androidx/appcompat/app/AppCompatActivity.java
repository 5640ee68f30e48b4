// Stand-in for AndroidX AppCompat (an AAR whose resources and themes this build does not merge): the platform Activity.
package androidx.appcompat.app;

import android.app.Activity;

/**
 * AppCompat's real one extends FragmentActivity.
 */
public class AppCompatActivity extends Activity {
}
