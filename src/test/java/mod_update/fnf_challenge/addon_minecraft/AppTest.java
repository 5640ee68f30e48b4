/*
 * Base for the Robolectric screen tests, with static helpers that drive activities and read back
 * what they did. Each read takes one started intent off the shadow application's queue. Delayed
 * work runs only when waitMillis moves the main looper's clock forward.
 */
package mod_update.fnf_challenge.addon_minecraft;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

// What the screen tests share: AdManager's static fields reset, and the app's started screens read back.
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void resetAdManager() {
        // Static fields outlive a single test in the same runtime, so both are zeroed before each
        // test.
        AdManager.adCounter = 0;
        AdManager.selectedMod = 0;
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    static String nextStartedClass() {
        Intent intent = nextStarted();
        // Null when no started intent is left in the queue.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    // The text of a view in the dialog shown last.
    static String dialogText(int id) {
        return ((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(id)).getText().toString();
    }

    static void waitMillis(long millis) {
        // Runs every main-looper task that falls due within millis; 0 runs only what is already
        // due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    // The screen's last view: the button that the layout gives its onClick handler.
    static void clickScreenButton(Activity activity) {
        // The first child of android.R.id.content is the root of the inflated layout.
        ViewGroup screen = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        screen.getChildAt(screen.getChildCount() - 1).performClick();
    }
}
