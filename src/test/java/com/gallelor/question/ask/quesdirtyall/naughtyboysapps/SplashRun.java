package com.gallelor.question.ask.quesdirtyall.naughtyboysapps;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;

import com.gallelor.question.ask.quesdirtyall.naughtyboysapps.adsconfig.AdManager;
import com.gallelor.question.ask.quesdirtyall.naughtyboysapps.adsconfig.AdState;
import com.gallelor.question.ask.quesdirtyall.naughtyboysapps.adsconfig.AppController;
import com.gallelor.question.ask.quesdirtyall.naughtyboysapps.utils.AppConfig;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * Runs Splash as Android would, online against a MockWebServer in the config server's place.
 */
final class SplashRun {

    /** The config that the config-server stand-in serves for this app. */
    static String storedConfig() throws Exception {
        return new String(Files.readAllBytes(Paths.get(
                "stubs/config-server/configs/com.gallelor.question.ask.quesdirtyall.naughtyboysapps.json")),
                StandardCharsets.UTF_8);
    }

    /** The app's static state starts anew for each test, as in a new process. */
    static void resetState() {
        AppConfig.configResponse = null;
        AppConfig.homeAds = null;
        AdState.updateRequired = false;
        AdState.adsEnabled = true;
        AppController.latestVersion = null;
        AdManager.adCounter = 0;
    }

    static void goOffline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    /**
     * Starts Splash with the server answering once and runs it through the splash delay. Returns
     * the splash controller; its started activity is what it moved on to.
     */
    static ActivityController<Splash> run(MockWebServer server, MockResponse response) throws Exception {
        if (response != null) {
            server.enqueue(response);
        }
        System.setProperty("api.base.url", server.url("/appmanager/").toString());
        ActivityController<Splash> splash = Robolectric.buildActivity(Splash.class).setup();
        runTheSplashDelay();
        return splash;
    }

    /**
     * Waits for the config callback (Retrofit calls it on its own thread here) to schedule the
     * start, then runs the splash delay and the interstitial chain on the main looper.
     */
    static void runTheSplashDelay() throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() <= SystemClock.uptimeMillis()
                && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The MainActivity that Splash started, created from the intent it sent. */
    static ActivityController<MainActivity> mainFrom(ActivityController<Splash> splash) {
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        if (next == null || !MainActivity.class.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("Splash did not start MainActivity: " + next);
        }
        return Robolectric.buildActivity(MainActivity.class, next).setup();
    }

    private SplashRun() {
    }
}
