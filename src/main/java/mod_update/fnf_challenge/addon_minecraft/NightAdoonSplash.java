/*
 * Starts App Center analytics and crash reporting, initializes the ad and push libraries through
 * AdManager and compares the value returned by j.a.g.a.a_2 with the app's package name. When they
 * match, a timer opens NightAdoonMainAppManager after 3356 ms and closes the splash screen.
 */
package mod_update.fnf_challenge.addon_minecraft;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.microsoft.appcenter.AppCenter;

import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;

import java.util.Timer;
import java.util.TimerTask;

public class NightAdoonSplash extends AppCompatActivity {
        Timer timer;

        @Override
        protected void onDestroy() {
            timer.cancel();  // Leaving the splash before its delay opens no main screen.
            super.onDestroy();
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.modfnfsplash);
            // The splash is the first screen, so App Center and the SDKs are started here before
            // any other screen uses them.
            AppCenter.start(getApplication(), AdManager.appCenterSecret, Analytics.class, Crashes.class);
            AdManager.initSdks(NightAdoonSplash.this);
            j.a.g.a.a_2 myIdentFunction = new j.a.g.a.a_2();
            myIdentFunction.b(getPackageName());
            String result = myIdentFunction.a("");
            if (!result.equals(getPackageName())) {
                // Deliberately crashes when the package name check fails
                ((String) null).getBytes();
                Analytics.trackEvent(getPackageName());
            }
            timer = new Timer();
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {

                    startActivity(new Intent(NightAdoonSplash.this, NightAdoonMainAppManager.class));
                    finish();
                    timer.cancel();
                }
            };
            // The first run comes after 3356 ms, and because the task cancels the timer before
            // returning, the 1 ms period never produces a second run.
            timer.scheduleAtFixedRate(timerTask, 3356, 1);
        }


}
