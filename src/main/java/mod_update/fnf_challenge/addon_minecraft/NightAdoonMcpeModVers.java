/*
 * Shows the picture of the mod chosen on the previous screen. Its button opens a waiting dialog
 * that moves on to the download screen after a fixed delay. Both that move and the back button go
 * through AdManager's ad counter, and this screen finishes right after either one. The Handler is
 * tied to the activity so a delayed step cannot run after the screen is destroyed.
 */
package mod_update.fnf_challenge.addon_minecraft;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.appodeal.ads.native_ad.views.NativeAdViewContentStream;

public class NightAdoonMcpeModVers extends AppCompatActivity {
    AlertDialog.Builder waitDialogBuilder;
    AlertDialog waitDialog;
    final Handler handler = new Handler();

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);  // Leaving the screen cancels its pending wait.
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Finishing right after routing keeps this screen out of the back stack, so the chooser is
        // the only copy left.
        AdManager.startActivityWithAd(NightAdoonMcpeModVers.this, NightAdoonMainModsToShoos.class);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.modfnfmodversions);

        NativeAdViewContentStream nativeAdViewContentStream = findViewById(R.id.modVersionNat);
        AdManager.loadNativeAd(NightAdoonMcpeModVers.this, nativeAdViewContentStream);
        // Any other value, such as the default 0 when this screen is opened without the chooser,
        // leaves the picture empty.
        switch (AdManager.selectedMod) {
            case 1:
                AdManager.loadImage(NightAdoonMcpeModVers.this, AdManager.modImageUrls[0], findViewById(R.id.modVersionImg));
                break;
            case 2:
                AdManager.loadImage(NightAdoonMcpeModVers.this, AdManager.modImageUrls[1], findViewById(R.id.modVersionImg));
                break;
            case 3:
                AdManager.loadImage(NightAdoonMcpeModVers.this, AdManager.modImageUrls[2], findViewById(R.id.modVersionImg));
                break;
            case 4:
                AdManager.loadImage(NightAdoonMcpeModVers.this, AdManager.modImageUrls[3], findViewById(R.id.modVersionImg));
                break;
        }
    }

    public void startModAct(View view) {
        waitDialogBuilder = new AlertDialog.Builder(this);
        View startLayout = getLayoutInflater().inflate(R.layout.modfnfloadwaiting, null);
        TextView textHeadDial = startLayout.findViewById(R.id.waiterDialog);
        textHeadDial.setText("Please wait, checking this version..");
        waitDialogBuilder.setView(startLayout);
        waitDialog = waitDialogBuilder.create();
        NativeAdViewContentStream nativeAdViewContentStream = startLayout.findViewById(R.id.mywaiterNAt);
        AdManager.loadNativeAd(NightAdoonMcpeModVers.this, nativeAdViewContentStream);

        // Cancelling the dialog only hides it, and the posted step still navigates when the delay
        // ends.
        waitDialog.setCancelable(true);
        waitDialog.show();
        handler.removeCallbacksAndMessages(null);  // Another tap restarts the wait.
        // After 4589 ms the step dismisses the dialog, routes to the download screen and closes
        // this one.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                waitDialog.dismiss();
                AdManager.startActivityWithAd(NightAdoonMcpeModVers.this, NightAdoonDownloadMod.class);
                finish();
            }
        }, 4589);
    }
}
