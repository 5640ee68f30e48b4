/*
 * Tests the app's first two screens. The splash screen should fail during setup with a
 * NullPointerException from its own code, before it starts anything. The main screen asks for
 * storage write permission on open, and its start button opens the mod list. Its activation help
 * dialog either opens the guide address or, when no activity can take the intent, shows a toast.
 */
package mod_update.fnf_challenge.addon_minecraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class LaunchTest extends AppTest {

    @Test
    public void splashStopsAtItsPackageCheck() {
        // The loop below walks past any exception that wraps the failure and reaches the innermost
        // cause.
        Throwable thrown = assertThrows(RuntimeException.class, () -> Robolectric.buildActivity(NightAdoonSplash.class).setup());
        while (thrown.getCause() != null) {
            thrown = thrown.getCause();
        }
        assertTrue(thrown instanceof NullPointerException);
        // The top stack frame must belong to NightAdoonSplash itself, not to a class it calls.
        assertEquals(NightAdoonSplash.class.getName(), thrown.getStackTrace()[0].getClassName());
        // Nothing was started before the failure.
        assertNull(nextStarted());
    }

    @Test
    public void mainScreenAsksForStorageAndOpensTheModList() {
        NightAdoonMainAppManager main = Robolectric.buildActivity(NightAdoonMainAppManager.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(123, request.requestCode);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);

        main.findViewById(R.id.startMods).performClick();
        assertEquals(NightAdoonMainModsToShoos.class.getName(), nextStartedClass());
    }

    @Test
    public void activationHelpOpensTheGuideOrToastsWithoutABrowser() {
        NightAdoonMainAppManager main = Robolectric.buildActivity(NightAdoonMainAppManager.class).setup().get();
        main.findViewById(R.id.dialogToActivate).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Mod Activation", dialogText(R.id.titlDialo));
        assertEquals("How to activate This mods in Minecraft?", dialogText(R.id.msgDialog));
        // canceledStart is the dialog's cancel button, and here it only dismisses the dialog.
        dialog.findViewById(R.id.canceledStart).performClick();
        assertFalse(dialog.isShowing());

        main.findViewById(R.id.dialogToActivate).performClick();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.findViewById(R.id.okSHoosed).performClick();
        Intent guide = nextStarted();
        assertEquals(Intent.ACTION_VIEW, guide.getAction());
        // The expected address is read from AdManager.activationGuideUrl, so the test follows any
        // change to it.
        assertEquals(AdManager.activationGuideUrl, guide.getDataString());
        assertFalse(dialog.isShowing());

        // From here startActivity throws ActivityNotFoundException for any intent that nothing
        // resolves, as on a device without a browser. The same click must then end in the toast.
        shadowOf(app()).checkActivities(true);
        main.findViewById(R.id.dialogToActivate).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.okSHoosed).performClick();
        assertEquals("No Internet Connection!", ShadowToast.getTextOfLatestToast());
    }
}
