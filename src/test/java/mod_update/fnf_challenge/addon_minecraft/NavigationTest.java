/*
 * Tests back navigation and the ad gate. On back, each listed screen starts its predecessor and
 * finishes; the final screen goes back to the unpack screen, not to install. With no ad loaded,
 * the main screen's start button opens the mod list on every click, while AdManager.adCounter
 * steps through a cycle.
 */
package mod_update.fnf_challenge.addon_minecraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class NavigationTest extends AppTest {

    @Test
    public void backGoesToThePreviousScreen() {
        Class<?>[][] backs = {
                {NightAdoonMcpeModVers.class, NightAdoonMainModsToShoos.class},
                {NightAdoonDownloadMod.class, NightAdoonMcpeModVers.class},
                {NightAdoonAppInslling.class, NightAdoonDownloadMod.class},
                {NightAdoonFinal.class, NightAdoonDownloadMod.class},
        };
        for (Class<?>[] back : backs) {
            // asSubclass turns the raw Class<?> into the Class<? extends Activity> that
            // buildActivity needs.
            Activity screen = Robolectric.buildActivity(back[0].asSubclass(Activity.class)).setup().get();
            screen.onBackPressed();
            assertEquals(back[1].getName(), nextStartedClass());
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void adGateCountsChangesAndWithNoAdLoadedOpensEveryScreen() {
        NightAdoonMainAppManager main = Robolectric.buildActivity(NightAdoonMainAppManager.class).setup().get();
        // The counter after each of four clicks. It wraps from 2 to 0 on the third click, so it
        // counts modulo 3.
        int[] countAfter = {1, 2, 0, 1};
        for (int count : countAfter) {
            main.findViewById(R.id.startMods).performClick();
            assertEquals(NightAdoonMainModsToShoos.class.getName(), nextStartedClass());
            assertEquals(count, AdManager.adCounter);
        }
    }
}
