// Stand-in for AndroidX AppCompat (served only as an AAR, which Maven can't put on a class path): the platform Activity.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
