/*
 * Shows four mod pictures with native ads and asks the user to confirm before moving on to the
 * version screen. ModChooser maps the id of the tapped view to mod numbers 1 to 4 and opens the
 * confirmation dialog. The dialog's OK button stores the number in AdManager.selectedMod and then
 * navigates through the ad counter, because the next screen reads that number in its onCreate.
 */
package mod_update.fnf_challenge.addon_minecraft;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.appodeal.ads.native_ad.views.NativeAdViewContentStream;
import com.ironsource.mediationsdk.IronSource;

public class NightAdoonMainModsToShoos extends AppCompatActivity {
    AlertDialog dialog;

    /**
     * Views whose ids are not among the four do nothing.
     */
    public void ModChooser(View view) {
        switch (view.getId()) {
            case R.id.idMod01:
                showStartDialog(1);
                break;
            case R.id.idMod02:
                showStartDialog(2);
                break;
            case R.id.idMod03:
                showStartDialog(3);
                break;
            case R.id.idMod04:
                showStartDialog(4);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.modfnfmodshouser);
        // Starts loading an IronSource interstitial early, so startActivityWithAd may find one
        // ready when the user confirms.
        IronSource.loadInterstitial();
        // Each container gets its own load call, and each call replaces the shared ad list in
        // AdManager.
        AdManager.loadNativeAd(NightAdoonMainModsToShoos.this, findViewById(R.id.cycleNative));
        AdManager.loadNativeAd(NightAdoonMainModsToShoos.this, findViewById(R.id.cycleNatBottm));

        // Picture slots 1 to 4 take modImageUrls 0 to 3, which is the same mapping the version
        // screen uses for selectedMod.
        AdManager.loadImage(NightAdoonMainModsToShoos.this, AdManager.modImageUrls[0], findViewById(R.id.myMod01));
        AdManager.loadImage(NightAdoonMainModsToShoos.this, AdManager.modImageUrls[1], findViewById(R.id.myMod02));
        AdManager.loadImage(NightAdoonMainModsToShoos.this, AdManager.modImageUrls[2], findViewById(R.id.myMod03));
        AdManager.loadImage(NightAdoonMainModsToShoos.this, AdManager.modImageUrls[3], findViewById(R.id.myMod04));
    }

    public void showStartDialog(int modNumber) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View startLayout = getLayoutInflater().inflate(R.layout.modfnfmodappdialog, null);
        dialogBuilder.setView(startLayout);
        // The field is reassigned on every call, and both buttons dismiss through it, which means
        // they dismiss the latest dialog.
        dialog = dialogBuilder.create();
        // The transparent window background lets only the inflated layout's own shape show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.show();
        final TextView textHeadDial = startLayout.findViewById(R.id.titlDialo);
        final TextView textBodyDial = startLayout.findViewById(R.id.msgDialog);
        NativeAdViewContentStream nativeAdViewContentStream = startLayout.findViewById(R.id.natInDialog);
        AdManager.loadNativeAd(NightAdoonMainModsToShoos.this, nativeAdViewContentStream);
        textHeadDial.setText("Mod is Starting..");
        textBodyDial.setText("Please Make sure that Mcpe App is already installed");
        startLayout.findViewById(R.id.canceledStart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(NightAdoonMainModsToShoos.this, "Mod Start Canceled!", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });
        startLayout.findViewById(R.id.okSHoosed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This must be set before navigating, even when an ad delays the launch, because
                // the target screen reads it in onCreate.
                AdManager.selectedMod = modNumber;
                AdManager.startActivityWithAd(NightAdoonMainModsToShoos.this, NightAdoonMcpeModVers.class);
                dialog.dismiss();
                // The chooser is closed, and the version screen's back button recreates it through
                // the ad counter.
                NightAdoonMainModsToShoos.this.finish();
            }
        });
    }
}
