/*
 * Entry screen of the app. On opening it loads a native ad into the main layout, starts an
 * IronSource interstitial load, and asks for write-storage permission with request code 123 when
 * it is not yet granted. mainActClicker is a shared click handler that switches on the clicked
 * view's id. startMods hands off to NightAdoonMainModsToShoos through
 * AdManager.startActivityWithAd. dialogToActivate opens an info dialog whose confirm button opens
 * AdManager.activationGuideUrl.
 */
package mod_update.fnf_challenge.addon_minecraft;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.appodeal.ads.native_ad.views.NativeAdViewContentStream;
import com.ironsource.mediationsdk.IronSource;

public class NightAdoonMainAppManager extends AppCompatActivity {

    NativeAdViewContentStream mainAd;
    /**
     * Holds the info dialog built last, so its two buttons dismiss the dialog they belong to.
     */
    AlertDialog activationDialog;

    public void mainActClicker(View view) {
        // Ids other than the two cases fall through and do nothing.
        switch (view.getId()) {
            case R.id.startMods:
                AdManager.startActivityWithAd(NightAdoonMainAppManager.this, NightAdoonMainModsToShoos.class);
                break;
            case R.id.dialogToActivate:
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(NightAdoonMainAppManager.this);
                LayoutInflater inflater = getLayoutInflater();
                View dialogView = inflater.inflate(R.layout.modfnfmodappdialog, null);
                dialogBuilder.setView(dialogView);
                activationDialog = dialogBuilder.create();
                // A transparent window background lets the frame drawn by modfnfmodappdialog show
                // instead of the default dialog panel.
                activationDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                activationDialog.setCancelable(true);
                activationDialog.show();

                TextView titleDialog = dialogView.findViewById(R.id.titlDialo);
                TextView msgDialog = dialogView.findViewById(R.id.msgDialog);
                NativeAdViewContentStream dialogAd = dialogView.findViewById(R.id.natInDialog);


                AdManager.loadNativeAd(NightAdoonMainAppManager.this, dialogAd);


                titleDialog.setText("Mod Activation");
                msgDialog.setText("How to activate This mods in Minecraft?");

                // canceledStart only closes the dialog, while okSHoosed opens the guide and then
                // closes it.
                dialogView.findViewById(R.id.canceledStart).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activationDialog.dismiss();
                    }
                });

                dialogView.findViewById(R.id.okSHoosed).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // Opens the guide URL with ACTION_VIEW. If no app can handle it, a
                            // short toast is shown instead, and the dialog is dismissed either
                            // way.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AdManager.activationGuideUrl)));
                        } catch (ActivityNotFoundException anfe) {
                            Toast.makeText(NightAdoonMainAppManager.this, "No Internet Connection!", Toast.LENGTH_SHORT).show();
                        }
                        activationDialog.dismiss();
                    }
                });
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.modfnfnewmain);
        mainAd = findViewById(R.id.natovAMAin);
        AdManager.loadNativeAd(NightAdoonMainAppManager.this, mainAd);
        IronSource.loadInterstitial();


        // Uses request code 123, unlike the 1 in NightAdoonDownloadMod, and this class does not
        // override onRequestPermissionsResult. A grant here is therefore seen only by later
        // permission checks, such as the one in startDownloading.
        if (ContextCompat.checkSelfPermission(NightAdoonMainAppManager.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            androidx.core.app.ActivityCompat.requestPermissions(NightAdoonMainAppManager.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 123);
        }

    }
}
