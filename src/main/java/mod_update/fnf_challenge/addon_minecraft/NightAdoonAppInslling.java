/*
 * Shows the install step for the mod picked in AdManager.selectedMod. A tap on the download view
 * shows a waiting dialog and then, after 4558 ms, opens NightAdoonFinal and closes this screen.
 * The one Handler holds that single delayed step. It is cleared before each new post and again in
 * onDestroy, so only the latest tap's step can run, and none runs after the screen is gone. Back
 * hands off to NightAdoonDownloadMod through AdManager.startActivityWithAd.
 */
package mod_update.fnf_challenge.addon_minecraft;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.appodeal.ads.native_ad.views.NativeAdViewContentStream;

public class NightAdoonAppInslling extends AppCompatActivity {

    /**
     * Replaced with a new dialog on every showWaitDialog call, so the delayed step only sees the
     * dialog built by the latest tap.
     */
    AlertDialog loadingDialog;
    AlertDialog.Builder dialogBuilder;
    final Handler handler = new Handler();

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);  // Leaving the screen cancels its pending wait.
        super.onDestroy();
    }


    @Override
    public void onBackPressed() {

        AdManager.startActivityWithAd(NightAdoonAppInslling.this, NightAdoonDownloadMod.class);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.modfnfinstallmcpe);
        NativeAdViewContentStream screenAd = findViewById(R.id.mNatInstall);
        ImageView modImage = findViewById(R.id.loadModImg);
        AdManager.loadNativeAd(NightAdoonAppInslling.this, screenAd);
        // selectedMod 1 to 4 maps to modImageUrls index 0 to 3, so a value of 3 loads
        // modImageUrls[2]; any other value matches no case and leaves the image view without a
        // loaded image.
        switch (AdManager.selectedMod) {
            case 1:
                AdManager.loadImage(NightAdoonAppInslling.this, AdManager.modImageUrls[0], modImage);
                break;
            case 2:
                AdManager.loadImage(NightAdoonAppInslling.this, AdManager.modImageUrls[1], modImage);
                break;
            case 3:
                AdManager.loadImage(NightAdoonAppInslling.this, AdManager.modImageUrls[2], modImage);
                break;
            case 4:
                AdManager.loadImage(NightAdoonAppInslling.this, AdManager.modImageUrls[3], modImage);
                break;
        }

        View donloadNow = findViewById(R.id.donloadNow);
        donloadNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Toast.makeText(NightAdoonAppInslling.this, "Start installing the mod.. please wait", Toast.LENGTH_SHORT).show();
                showWaitDialog();
                handler.removeCallbacksAndMessages(null);  // Another tap restarts the wait.
                // Closing the dialog with back does not cancel this step: after 4558 ms it still
                // closes the dialog if it is open, starts the final screen and finishes this one.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (loadingDialog.isShowing() && loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        startActivity(new Intent(NightAdoonAppInslling.this, NightAdoonFinal.class));
                        finish();
                    }
                }, 4558);

            }
        });

    }

    /**
     * Inflates modfnfloadwaiting anew on each call, sets its heading, loads a native ad into the
     * dialog's own ad view and shows it. Because it is cancelable, back can close it while the
     * delayed step is still pending.
     */
    public void showWaitDialog() {
        dialogBuilder = new AlertDialog.Builder(NightAdoonAppInslling.this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.modfnfloadwaiting, null);
        TextView textHeadDial = dialogView.findViewById(R.id.waiterDialog);
        textHeadDial.setText("Installing Mod, Please Wait..");
        dialogBuilder.setView(dialogView);
        NativeAdViewContentStream dialogAd = dialogView.findViewById(R.id.mywaiterNAt);
        AdManager.loadNativeAd(NightAdoonAppInslling.this, dialogAd);
        loadingDialog = dialogBuilder.create();
        loadingDialog.setCancelable(true);
        loadingDialog.show();
    }
}
