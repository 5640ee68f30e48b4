/*
 * Copies the chosen mod's zip archive from the app assets into the cache directory, unpacks it
 * under games/com.mojang/ on external storage, then shows a waiting dialog and after 4558 ms moves
 * on to NightAdoonAppInslling. startDownloading, which takes a View as a click handler does,
 * checks the write-storage permission first. Without it, the method asks with request code 1, and
 * onRequestPermissionsResult resumes the same work once the permission is granted. The Handler
 * carries the one delayed step, and onDestroy clears it so nothing fires after the screen closes.
 */
package mod_update.fnf_challenge.addon_minecraft;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.appodeal.ads.native_ad.views.NativeAdViewContentStream;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class NightAdoonDownloadMod extends AppCompatActivity {

    AlertDialog loadingDialog;
    AlertDialog.Builder dialogBuilder;
    final Handler handler = new Handler();

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);  // Leaving the screen cancels its pending wait.
        super.onDestroy();
    }


    /**
     * Runs on the calling thread, so the copy and the extraction both finish before the waiting
     * dialog appears. The archive is secondaryKey plus ".zip" for every mod but 4, which uses
     * tertiaryKey instead; a key k gives the cache file cacheDir/k.zip.
     */
    private void downloadAndExtract() {
        Toast.makeText(NightAdoonDownloadMod.this, "Start loading Mod Now..", Toast.LENGTH_SHORT).show();
        String secondaryFile = AdManager.secondaryKey + ".zip";
        if (AdManager.selectedMod == 4){
        secondaryFile = AdManager.tertiaryKey + ".zip";
        }
        String filePath = getCacheDir() + "/" + secondaryFile;
        File file = new File(filePath);

        // Copy the bundled archive from assets into the cache once
        if (!file.exists()) {
            try {
                InputStream inputStream = getAssets().open(secondaryFile);
                // The whole archive goes through one buffer sized by available(). Any failure in
                // opening, reading or writing is rethrown as a RuntimeException, which the callers
                // do not catch.
                int fileSize = inputStream.available();
                byte[] buffer = new byte[fileSize];
                inputStream.read(buffer);
                inputStream.close();
                FileOutputStream outputStream = new FileOutputStream(file);
                outputStream.write(buffer);
                outputStream.close();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        // The destination is the games/com.mojang/ folder under the external storage root, which
        // is why the write-storage permission is requested first.
        String extractedPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/games/com.mojang/";
        lib.zip.util.extract.ZipExtractor.extract(file.getPath(), extractedPath, "");


        showWaitDialog();
    }



    @Override
    public void onBackPressed() {
        AdManager.startActivityWithAd(NightAdoonDownloadMod.this, NightAdoonMcpeModVers.class);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.modfnfextractmod);
        NativeAdViewContentStream screenAd = findViewById(R.id.netUnziper);
        ImageView modImage = findViewById(R.id.mainImag);
        AdManager.loadNativeAd(NightAdoonDownloadMod.this, screenAd);
        // selectedMod 1 to 4 picks modImageUrls index 0 to 3; other values load no image.
        switch (AdManager.selectedMod) {
            case 1:
                AdManager.loadImage(NightAdoonDownloadMod.this, AdManager.modImageUrls[0], modImage);
                break;
            case 2:
                AdManager.loadImage(NightAdoonDownloadMod.this, AdManager.modImageUrls[1], modImage);
                break;
            case 3:
                AdManager.loadImage(NightAdoonDownloadMod.this, AdManager.modImageUrls[2], modImage);
                break;
            case 4:
                AdManager.loadImage(NightAdoonDownloadMod.this, AdManager.modImageUrls[3], modImage);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1, the code startDownloading uses, is handled. A denied or empty
        // result does nothing, and the user stays on this screen.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                downloadAndExtract();

                // Unlike startDownloading, this path posts without first clearing earlier
                // callbacks, and it opens the next screen with a plain startActivity instead of
                // AdManager.startActivityWithAd.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (loadingDialog.isShowing() && loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        startActivity(new Intent(NightAdoonDownloadMod.this, NightAdoonAppInslling.class));
                        finish();
                    }
                }, 4558);
            }
        }
    }

    /**
     * Builds a new dialog from modfnfloadwaiting on each call and loads a native ad into its ad
     * view. The layout's own heading text is kept, since none is set here.
     */
    public void showWaitDialog() {
        dialogBuilder = new AlertDialog.Builder(NightAdoonDownloadMod.this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.modfnfloadwaiting, null);
        dialogBuilder.setView(dialogView);
        loadingDialog = dialogBuilder.create();
        NativeAdViewContentStream dialogAd = dialogView.findViewById(R.id.mywaiterNAt);
        AdManager.loadNativeAd(this, dialogAd);
        loadingDialog.setCancelable(true);
        loadingDialog.show();
    }

    /**
     * Called after the archive work so the dialog exists when the delayed step later checks it; a
     * repeated tap clears the earlier pending step first.
     */
    public void startDownloading(View view) {
        if (ContextCompat.checkSelfPermission(NightAdoonDownloadMod.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            downloadAndExtract();
            handler.removeCallbacksAndMessages(null);  // Another tap restarts the wait.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (loadingDialog.isShowing() && loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    AdManager.startActivityWithAd(NightAdoonDownloadMod.this, NightAdoonAppInslling.class);
                    finish();
                }
            }, 4558);
        } else {
            androidx.core.app.ActivityCompat.requestPermissions(NightAdoonDownloadMod.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }
}
