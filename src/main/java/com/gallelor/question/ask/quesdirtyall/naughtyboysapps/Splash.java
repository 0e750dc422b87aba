/*
 * Launch screen that goes fullscreen, starts interstitial loading and, when online, fetches
 * configuration before moving on. fetchHomeAds either queues a remote request answered by
 * SplashConfigCallback or falls back to readConfigFile, which parses a JSON file into the static
 * AppConfig.configResponse and then applies it or schedules a delayed start. Results are shared
 * through static fields of AppConfig, AppController and AdState rather than returned, and each
 * callback and listener helper receives this activity so it can call back into it.
 */
package com.gallelor.question.ask.quesdirtyall.naughtyboysapps;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import com.gallelor.question.ask.quesdirtyall.naughtyboysapps.adsconfig.AdManager;
import com.gallelor.question.ask.quesdirtyall.naughtyboysapps.adsconfig.AdState;
import com.gallelor.question.ask.quesdirtyall.naughtyboysapps.adsconfig.AppController;
import com.gallelor.question.ask.quesdirtyall.naughtyboysapps.adsconfig.NetworkChecker;
import com.gallelor.question.ask.quesdirtyall.naughtyboysapps.utils.AppConfig;
import com.gallelor.question.ask.quesdirtyall.naughtyboysapps.utils.ConfigFileProvider;
import com.gallelor.question.ask.quesdirtyall.naughtyboysapps.rest.ApiClient;
import com.gallelor.question.ask.quesdirtyall.naughtyboysapps.rest.ApiInterface;
import com.gallelor.question.ask.quesdirtyall.naughtyboysapps.rest.model.ConfigResponse;
import com.google.gson.Gson;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

public class Splash extends AppCompatActivity {

    private final Runnable startRunnable = new SplashDelayTask(this);

    /**
     * Built on the thread that constructs the activity, the main thread, so the delayed task runs
     * there too.
     */
    private final Handler handler = new Handler();


    /**
     * Copies the home ads list into AppConfig.homeAds only when it is non-empty, so a null or
     * empty list leaves the previous value untouched. Requires AppConfig.configResponse to be
     * non-null; readConfigFile checks this first. The latest version is taken first, so an update
     * is flagged whatever the home ads hold.
     */
    final void applyCachedConfig() {
        AppController.latestVersion = AppConfig.configResponse.getLatestVersion();
        // An update is flagged only when the latest version is non-empty and differs from the
        // installed one: latest "B" with installed "A" gives true, and an empty latest gives
        // false.
        AdState.updateRequired = !TextUtils.isEmpty(AppController.latestVersion)
                && !AppController.latestVersion.equals(installedVersion());
        if (AppConfig.configResponse.getHomeAds() == null || AppConfig.configResponse.getHomeAds().size() == 0) {
            return;
        }
        AppConfig.homeAds = AppConfig.configResponse.getHomeAds();
    }

    private String installedVersion() {
        try {
            // A failed lookup returns null, which the equals check in applyCachedConfig counts as
            // a mismatch.
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    final void readConfigFile() throws IOException {

        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new FileReader(ConfigFileProvider.getConfigFile(this)));

            String line;
            final StringBuilder stringBuilder = new StringBuilder();

            // readLine drops line terminators, so each line is re-appended with "\n": a file of
            // "{" and "}" becomes "{\n}\n" before parsing.
            line = bufferedReader.readLine();
            while (line != null) {
                stringBuilder.append(line);
                stringBuilder.append("\n");
                line = bufferedReader.readLine();
            }

            // Gson returns null for empty input, so an empty file takes the scheduleStart branch
            // instead of applyCachedConfig.
            AppConfig.configResponse = new Gson().fromJson(stringBuilder.toString(), ConfigResponse.class);
            if (AppConfig.configResponse != null) {
                applyCachedConfig();
            } else {
                scheduleStart();
            }

        } catch (FileNotFoundException fileNotFoundException) {

            fileNotFoundException.printStackTrace();
        } finally {
            try {
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    final void scheduleStart() {
        // Runs startRunnable once, 5000 ms (5 seconds) later, on the main thread.
        handler.postDelayed(startRunnable, 5000);
    }

    final void openMainActivity() {
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        // The override applies to the startActivity just above; finish then removes the splash so
        // Back does not return to it.
        overridePendingTransition(R.anim.slide_up, R.anim.no_change);
        finish();
    }

    public void fetchHomeAds()
            throws IOException {

        // Builds an ApiInterface from the shared client; the request below is queued and its
        // response is handed to SplashConfigCallback.
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);

        if (NetworkChecker.isOnline()) {
            apiService.getHomeAdsData("com.gallelor.question.ask.quesdirtyall.naughtyboysapps").enqueue(new SplashConfigCallback(this));
        } else {
            readConfigFile();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this call has to stay ahead
        // of it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();
        setContentView(R.layout.activity_splash);
        AppController.loadGoogleInterstitial();
        AppController.loadFacebookInterstitial();
        // permitAll turns off thread-policy checks, so disk reads such as readConfigFile on the
        // main thread are not flagged; the empty VM policy sets no VM checks.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        if (NetworkChecker.isOnline()) {
            try {
                fetchHomeAds();

            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        else{
            // Offline launches skip configuration and open the main activity at once.
            openMainActivity();
        }

    }

    /**
     * google=true shows the Google interstitial. Otherwise facebook=true tries Facebook if it has
     * loaded. Any other case shows a StartApp ad.
     */
    void showInterstitial(boolean google, boolean facebook) {
        if (google) {
            AdManager.showGmsInterstitial(new SplashInterstitialListener(this));

        } else if (facebook) {
            if (AdManager.facebookInterstitial.isAdLoaded()) {
                AdManager.showFacebookInterstitial(AdManager.facebookInterstitial, new SplashFacebookListener(this));
            } else {
                // Recurses once with both flags false, which lands in the last branch and cannot
                // recurse again.
                showInterstitial(false, false);
            }

        } else {
            AdManager.showStartAppAd(this, StartAppAd.AdMode.AUTOMATIC, new SplashStartAppListener(this));
        }
    }
}
