/*
 * Tests NightAdoonDownloadMod, which unpacks the chosen pack into Minecraft's behavior_packs
 * folder on external storage. Mod 2 is selected before the screen opens. The screen button unpacks
 * at once when storage permission is held; otherwise it asks with request code 1 and unpacks on a
 * granted result. A successful unpack shows a dialog and opens the install screen after a delay,
 * while a refusal does nothing.
 */
package mod_update.fnf_challenge.addon_minecraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Environment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

public class UnpackTest extends AppTest {

    static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    NightAdoonDownloadMod unpack;

    @Before
    public void openUnpackScreen() {
        AdManager.selectedMod = 2;
        unpack = Robolectric.buildActivity(NightAdoonDownloadMod.class).setup().get();
    }

    static File packManifest() {
        // This file exists only once the pack has been unpacked into Minecraft's folder.
        return new File(Environment.getExternalStorageDirectory(), "games/com.mojang/behavior_packs/mod_pack/manifest.json");
    }

    void assertUnpackedThenInstallOpens() {
        assertTrue(packManifest().isFile());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // 4558 ms covers the screen's delay before it starts the install screen.
        waitMillis(4558);
        assertEquals(NightAdoonAppInslling.class.getName(), nextStartedClass());
        assertTrue(unpack.isFinishing());
    }

    @Test
    public void withPermissionThePackIsUnpackedIntoMinecraft() {
        shadowOf(app()).grantPermissions(STORAGE);
        clickScreenButton(unpack);
        // With permission, the archive is saved in the cache dir as AdManager.secondaryKey plus
        // ".zip".
        assertTrue(new File(unpack.getCacheDir(), AdManager.secondaryKey + ".zip").isFile());
        assertUnpackedThenInstallOpens();
    }

    @Test
    public void withoutPermissionItIsAskedFor() {
        clickScreenButton(unpack);
        assertEquals(1, shadowOf(unpack).getLastRequestedPermission().requestCode);
        assertFalse(packManifest().exists());
    }

    @Test
    public void grantingThePermissionUnpacks() {
        clickScreenButton(unpack);
        // Calls the result callback directly, as the system would after the user grants the
        // permission.
        unpack.onRequestPermissionsResult(1, STORAGE, new int[]{PackageManager.PERMISSION_GRANTED});
        assertUnpackedThenInstallOpens();
    }

    @Test
    public void refusingThePermissionDoesNothing() {
        clickScreenButton(unpack);
        // Taken off the queue so the final assertNull sees only what the refusal started.
        nextStarted(); // the permission request
        unpack.onRequestPermissionsResult(1, STORAGE, new int[]{PackageManager.PERMISSION_DENIED});
        waitMillis(4558);
        assertFalse(packManifest().exists());
        // No dialog was shown at any point in this test.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNull(nextStarted());
    }
}
