/*
 * Final screen of the flow. On opening it loads a native ad and four images, then shows an
 * "Install Complete!" dialog whose button opens this app's store page. sTARTmCPE takes a View, as
 * a click handler does, and offers a rewarded video. IronSource is tried first and Appodeal
 * second; if neither has a video ready, showLaunchDialog runs at once. showLaunchDialog checks
 * whether package com.mojang.minecraftpe is installed and either offers to launch it or to open
 * its store listing. The fields dialog and dialogAd hold the launch dialog built last and its ad
 * view, which the button handlers act on.
 */
package mod_update.fnf_challenge.addon_minecraft;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ui.prompt.dialogs.PromptDialog;
import ui.prompt.dialogs.PromptDialogBuilder;
import ui.prompt.dialogs.PromptDialogListener;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.RewardedVideoCallbacks;
import com.appodeal.ads.native_ad.views.NativeAdViewContentStream;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class NightAdoonFinal extends AppCompatActivity {
    /**
     * Assigned by each showLaunchDialog call; the button handlers dismiss whatever this field
     * holds when they run.
     */
    AlertDialog dialog;
    NativeAdViewContentStream dialogAd;
    NativeAdViewContentStream launcherAd;

    /**
     * getPackageInfo throws NameNotFoundException when the package is not found, so the answer
     * comes from which branch completes. Flag 0 requests no extra package details.
     */
    private boolean isMinecraftInstalled() {
        try {
            getPackageManager().getPackageInfo("com.mojang.minecraftpe", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public void onBackPressed() {
        AdManager.startActivityWithAd(NightAdoonFinal.this, NightAdoonDownloadMod.class);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.modfnfstartmcpe);
        IronSource.loadInterstitial();
        launcherAd = findViewById(R.id.natLauncher);
        AdManager.loadNativeAd(this, launcherAd);
        AdManager.loadImage(NightAdoonFinal.this, AdManager.decodeBase64(""), findViewById(R.id.imagMod));
        AdManager.loadImage(NightAdoonFinal.this, AdManager.decodeBase64(""), findViewById(R.id.modAct1));
        AdManager.loadImage(NightAdoonFinal.this, AdManager.decodeBase64(""), findViewById(R.id.modAct2));
        AdManager.loadImage(NightAdoonFinal.this, AdManager.decodeBase64(""), findViewById(R.id.modAct3));

        // Built with the androidx AlertDialog builder, while the launch dialog below uses
        // android.app.AlertDialog.
        androidx.appcompat.app.AlertDialog.Builder finishDialog = new androidx.appcompat.app.AlertDialog.Builder(NightAdoonFinal.this);
        finishDialog.setTitle("Install Complete!");
        finishDialog.setMessage("If you like this app, please rate us in Google Play");
        finishDialog.setPositiveButton("RATE APP", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The market: URI is tried first. If no installed app can handle it, startActivity
                // throws ActivityNotFoundException and the web store URL for the same package id
                // is opened instead.
                final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                }
            }
        });
        finishDialog.setNegativeButton("", null);
        finishDialog.show();
    }

    /**
     * Both branches inflate modfnfmodappdialog with a transparent window background so the
     * layout's own shape shows, keep the dialog in the field for the click handlers, and load a
     * native ad into the dialog's ad view. They differ only in their texts and buttons.
     */
    public void showLaunchDialog() {
        if (isMinecraftInstalled()) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(NightAdoonFinal.this);
            LayoutInflater inflater = getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.modfnfmodappdialog, null);
            dialogBuilder.setView(dialogView);
            dialog = dialogBuilder.create();
            // getWindow is used after create(), once the dialog has a window to style.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(true);
            dialog.show();

            Button okSelected = dialogView.findViewById(R.id.okSHoosed);
            Button cancelSelect = dialogView.findViewById(R.id.canceledStart);
            TextView titleDialog = dialogView.findViewById(R.id.titlDialo);
            TextView msgDialog = dialogView.findViewById(R.id.msgDialog);
            dialogAd = dialogView.findViewById(R.id.natInDialog);
            AdManager.loadNativeAd(NightAdoonFinal.this, dialogAd);

            titleDialog.setText("What To Do?!");
            msgDialog.setText("Launch/Relaunch Minecraft now?");
            okSelected.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLaunchIntentForPackage gives null when the package has no launchable
                    // activity, so only a non-null intent gets FLAG_ACTIVITY_NEW_TASK.
                    Intent launchIntent = getPackageManager().getLaunchIntentForPackage("com.mojang.minecraftpe");
                    if (launchIntent != null) {
                        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    startActivity(launchIntent);
                    dialog.dismiss();
                }
            });
            cancelSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

        } else {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
            LayoutInflater inflater = getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.modfnfmodappdialog, null);
            dialogBuilder.setView(dialogView);
            dialog = dialogBuilder.create();
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(true);
            dialog.show();

            Button okSelected = dialogView.findViewById(R.id.okSHoosed);
            Button cancelSelect = dialogView.findViewById(R.id.canceledStart);
            TextView titleDialog = dialogView.findViewById(R.id.titlDialo);
            TextView msgDialog = dialogView.findViewById(R.id.msgDialog);
            dialogAd = dialogView.findViewById(R.id.natInDialog);
            AdManager.loadNativeAd(NightAdoonFinal.this, dialogAd);

            titleDialog.setText("No Minecraft!");
            msgDialog.setText("No Minecraft game detected on this device\u2026 Download from Google Play now?");
            // With the game missing, the cancel button is hidden and only the install button
            // stays; the back key can still close the dialog because it is cancelable.
            cancelSelect.setVisibility(View.GONE);
            okSelected.setText("Install Mcpe");
            okSelected.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Same fallback as the rate button: the market: URI first, then the https
                        // store page when nothing handles it.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.mojang.minecraftpe")));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + "com.mojang.minecraftpe")));
                    }
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * Shows a prompt asking the user to watch an ad. A touch outside does not close it; its
     * negative button only dismisses it.
     */
    public void sTARTmCPE(View view) {
        PromptDialogBuilder promptBuilder = new PromptDialogBuilder(NightAdoonFinal.this);
        promptBuilder.setTitle("");
        promptBuilder.setMessage("Watch an Ads to Launch this Mod in minecraft");
        promptBuilder.setCancelable(true);
        promptBuilder.setCanceledOnTouchOutside(false);
        promptBuilder.setPositiveButton("", new PromptDialogListener() {
            @Override
            public void onClick(PromptDialog dialog) {
                // Provider order: an available IronSource rewarded video first, then a loaded
                // Appodeal one, else the launch dialog opens straight away. In every branch the
                // prompt is dismissed at the end of this click.
                if (IronSource.isRewardedVideoAvailable()) {
                    IronSource.showRewardedVideo();
                    // The listener is set right after showRewardedVideo is called. The launch
                    // dialog opens when the video closes or fails to show, and the reward callback
                    // is empty, so a video closed early still leads to the dialog.
                    IronSource.setRewardedVideoListener(new RewardedVideoListener() {
                        @Override
                        public void onRewardedVideoAdRewarded(Placement placement) {

                        }

                        @Override
                        public void onRewardedVideoAvailabilityChanged(boolean available) {

                        }

                        @Override
                        public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
                            showLaunchDialog();
                        }

                        @Override
                        public void onRewardedVideoAdClicked(Placement placement) {

                        }

                        @Override
                        public void onRewardedVideoAdStarted() {

                        }

                        @Override
                        public void onRewardedVideoAdOpened() {

                        }

                        @Override
                        public void onRewardedVideoAdClosed() {
                            showLaunchDialog();
                        }

                        @Override
                        public void onRewardedVideoAdEnded() {

                        }
                    });
                } else if (Appodeal.isLoaded(Appodeal.REWARDED_VIDEO)) {
                    Appodeal.show(NightAdoonFinal.this, Appodeal.REWARDED_VIDEO);
                    // As with IronSource, the callbacks are set just after show is called. The
                    // launch dialog opens on a failed show, on a finished video, or on a close
                    // before the end, so each video leads to one dialog.
                    Appodeal.setRewardedVideoCallbacks(new RewardedVideoCallbacks() {
                        @Override
                        public void onRewardedVideoLoaded(boolean isPrecache) {

                        }

                        @Override
                        public void onRewardedVideoFailedToLoad() {

                        }

                        @Override
                        public void onRewardedVideoShown() {

                        }

                        @Override
                        public void onRewardedVideoShowFailed() {
                            showLaunchDialog();
                        }

                        @Override
                        public void onRewardedVideoFinished(double amount, String name) {
                            showLaunchDialog();
                        }

                        @Override
                        public void onRewardedVideoClosed(boolean finished) {
                            if (!finished) {  // A video watched to the end has opened the dialog already.
                                showLaunchDialog();
                            }
                        }

                        @Override
                        public void onRewardedVideoExpired() {

                        }

                        @Override
                        public void onRewardedVideoClicked() {

                        }
                    });
                } else {
                    showLaunchDialog();
                }
                // Runs right after the ad or the launch dialog has been started, so the prompt
                // closes whichever provider branch ran.
                dialog.dismiss();
            }
        });
        promptBuilder.setNegativeButton("", new PromptDialogListener() {
            @Override
            public void onClick(PromptDialog dialog) {
                dialog.dismiss();
            }
        });
        promptBuilder.build().show();
    }
}
