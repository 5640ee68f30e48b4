/*
 * Tests the mod flow from the list to the final screen. Choosing a mod opens a confirm dialog.
 * Cancelling shows a toast and leaves AdManager.selectedMod at 0. Confirming stores the mod
 * number, opens the version check and finishes the list. The version check and install screens
 * each show a wait dialog and move on only after a delay, which the tests step through with
 * waitMillis.
 */
package mod_update.fnf_challenge.addon_minecraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class ModFlowTest extends AppTest {

    @Test
    public void choosingAModRemembersItAndOpensTheVersionCheck() {
        NightAdoonMainModsToShoos list = Robolectric.buildActivity(NightAdoonMainModsToShoos.class).setup().get();
        list.findViewById(R.id.idMod03).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Mod is Starting..", dialogText(R.id.titlDialo));
        dialog.findViewById(R.id.canceledStart).performClick();
        assertEquals("Mod Start Canceled!", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        // Cancel leaves the selection at the 0 set before the test.
        assertEquals(0, AdManager.selectedMod);

        list.findViewById(R.id.idMod03).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.okSHoosed).performClick();
        // Confirming idMod03 stores 3.
        assertEquals(3, AdManager.selectedMod);
        assertEquals(NightAdoonMcpeModVers.class.getName(), nextStartedClass());
        assertTrue(list.isFinishing());
    }

    @Test
    public void versionCheckWaitsThenOpensTheUnpackScreen() {
        // A mod is chosen first, as the list screen would leave it.
        AdManager.selectedMod = 1;
        NightAdoonMcpeModVers versions = Robolectric.buildActivity(NightAdoonMcpeModVers.class).setup().get();
        clickScreenButton(versions);
        assertEquals("Please wait, checking this version..", dialogText(R.id.waiterDialog));
        // At 4500 ms nothing has started. After 89 ms more (4589 in all) the unpack screen has
        // started, so the delay ends between those two times.
        waitMillis(4500);
        assertNull(nextStarted());
        waitMillis(89);
        assertEquals(NightAdoonDownloadMod.class.getName(), nextStartedClass());
        assertTrue(versions.isFinishing());
    }

    @Test
    public void installWaitsThenOpensTheFinalScreen() {
        NightAdoonAppInslling install = Robolectric.buildActivity(NightAdoonAppInslling.class).setup().get();
        install.findViewById(R.id.donloadNow).performClick();
        // The toast and the wait dialog both appear on the click, before any time passes.
        assertEquals("Start installing the mod.. please wait", ShadowToast.getTextOfLatestToast());
        assertEquals("Installing Mod, Please Wait..", dialogText(R.id.waiterDialog));
        // 4558 ms is enough for the install delay to run out. Unlike the version check, this test
        // does not check the lower bound.
        waitMillis(4558);
        assertEquals(NightAdoonFinal.class.getName(), nextStartedClass());
        assertTrue(install.isFinishing());
    }
}
