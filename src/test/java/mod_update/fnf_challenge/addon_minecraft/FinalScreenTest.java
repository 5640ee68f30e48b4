/*
 * Tests NightAdoonFinal, which is opened fresh before each test. On open it shows an "Install
 * Complete!" dialog whose positive button opens the app's store page. Its screen button opens a
 * prompt to watch an ad. No rewarded ad is ready, so the positive choice goes straight to a launch
 * dialog. That dialog starts Minecraft when the package manager can resolve a launcher for it, and
 * otherwise offers Minecraft's store page.
 */
package mod_update.fnf_challenge.addon_minecraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class FinalScreenTest extends AppTest {

    NightAdoonFinal finalScreen;

    @Before
    public void openFinalScreen() {
        // setup() runs create, start, resume and makes the activity visible, so the screen's
        // opening dialog is already showing when a test starts.
        finalScreen = Robolectric.buildActivity(NightAdoonFinal.class).setup().get();
    }

    // Clicks a dialog button; its handler runs on the main looper.
    static void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        waitMillis(0);
    }

    // Presses "Launch Minecraft" and checks the prompt; returns it.
    AlertDialog openPrompt() {
        clickScreenButton(finalScreen);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Watch an Ads to Launch this Mod in minecraft", shadowOf(prompt).getMessage().toString());
        assertEquals(View.VISIBLE, prompt.getButton(DialogInterface.BUTTON_POSITIVE).getVisibility());
        assertEquals(View.VISIBLE, prompt.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        return prompt;
    }

    // Presses the prompt's positive button: with no rewarded ad ready, the launch dialog opens at once.
    AlertDialog watchAdToLaunch() {
        AlertDialog prompt = openPrompt();
        press(prompt, DialogInterface.BUTTON_POSITIVE);
        // The prompt dismisses itself before the launch dialog appears, so the latest dialog is
        // then the new one.
        assertFalse(prompt.isShowing());
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void rateAppOpensTheStorePage() {
        // Nothing is clicked first: the rating dialog is the one the screen shows on open.
        AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Install Complete!", shadowOf(rate).getTitle().toString());
        press(rate, DialogInterface.BUTTON_POSITIVE);
        // The store intent names the app's own package id.
        assertEquals("market://details?id=" + finalScreen.getPackageName(), nextStarted().getDataString());
    }

    @Test
    public void launchStartsMinecraftWhenInstalled() {
        ComponentName minecraft = new ComponentName("com.mojang.minecraftpe", "com.mojang.minecraftpe.MainActivity");
        // Registers Minecraft's main activity with a MAIN/LAUNCHER filter, so the package manager
        // can resolve a launch intent for that package.
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(minecraft);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(minecraft, launcher);

        AlertDialog launch = watchAdToLaunch();
        assertEquals("What To Do?!", dialogText(R.id.titlDialo));
        // okSHoosed is the dialog's confirm button. Here it starts the registered component and
        // dismisses the dialog.
        launch.findViewById(R.id.okSHoosed).performClick();
        assertEquals(minecraft, nextStarted().getComponent());
        assertFalse(launch.isShowing());
    }

    @Test
    public void launchOffersTheStoreWithoutMinecraft() {
        AlertDialog launch = watchAdToLaunch();
        // With no launcher registered, the same layout gets another title, a hidden cancel button
        // and an install label on the confirm button.
        assertEquals("No Minecraft!", dialogText(R.id.titlDialo));
        assertEquals(View.GONE, launch.findViewById(R.id.canceledStart).getVisibility());
        // The native ad slot inside the dialog is the very view the screen keeps in dialogAd.
        assertSame(launch.findViewById(R.id.natInDialog), finalScreen.dialogAd);
        Button install = launch.findViewById(R.id.okSHoosed);
        assertEquals("Install Mcpe", install.getText().toString());
        install.performClick();
        // This store link names Minecraft's package, not the app's.
        assertEquals("market://details?id=com.mojang.minecraftpe", nextStarted().getDataString());
    }

    @Test
    public void thePromptsNegativeButtonClosesIt() {
        AlertDialog prompt = openPrompt();
        press(prompt, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(prompt.isShowing());
        // No new dialog was shown: the latest one is still the closed prompt.
        assertSame(prompt, ShadowAlertDialog.getLatestAlertDialog());
    }
}
