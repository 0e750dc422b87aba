/*
 * Runs Splash under Robolectric with its API base URL pointed at a MockWebServer, and expects
 * Splash to start MainActivity and finish in each case. A served config is saved to the config
 * file and loaded into AppConfig. An empty body falls back to the saved file. A body that does not
 * parse, or a dead server, leaves the home ads unset. Without a network no request is made. State
 * is reset before each test and the server is shut down after it.
 */
package com.gallelor.question.ask.quesdirtyall.naughtyboysapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.gallelor.question.ask.quesdirtyall.naughtyboysapps.utils.AppConfig;
import com.gallelor.question.ask.quesdirtyall.naughtyboysapps.utils.ConfigFileProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The splash loads the config and moves on; the failing interstitial chain. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() {
        SplashRun.resetState();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static File configFile() {
        // This is the file Splash writes a fetched config to and reads back when the body is
        // empty.
        return ConfigFileProvider.getConfigFile(RuntimeEnvironment.getApplication());
    }

    private static void assertMovedOnToMain(ActivityController<Splash> splash) {
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
    }

    @Test
    public void onlineFetchesSavesAndAppliesTheConfigThenMovesOnAfterTheDelay() throws Exception {
        String json = SplashRun.storedConfig();
        ActivityController<Splash> splash = SplashRun.run(server, new MockResponse().setBody(json));

        // takeRequest returns the one request Splash made. Its path carries the package name as
        // the query.
        RecordedRequest request = server.takeRequest();
        assertEquals("/appmanager/config?package=" + RuntimeEnvironment.getApplication().getPackageName(),
                request.getPath());
        assertEquals(json, new String(Files.readAllBytes(configFile().toPath()), StandardCharsets.UTF_8));
        assertEquals(2, AppConfig.homeAds.size());
        assertEquals("Truth or Dare Party", AppConfig.homeAds.get(0).getTitle());
        // The Google interstitial failed, Facebook's never loaded, StartApp's was not displayed.
        assertMovedOnToMain(splash);
    }

    @Test
    public void offlineOpensMainAtOnce() {
        SplashRun.goOffline();
        // With no network, Splash starts MainActivity without waiting for the delay, so setup
        // alone is enough here.
        ActivityController<Splash> splash = Robolectric.buildActivity(Splash.class).setup();
        assertMovedOnToMain(splash);
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void anEmptyBodyReadsTheCachedConfigFile() throws Exception {
        // The cached file is written before Splash runs, so the empty body has something to fall
        // back on. The version 1.1 asserted below comes from this file.
        Files.write(configFile().toPath(), SplashRun.storedConfig().getBytes(StandardCharsets.UTF_8));
        ActivityController<Splash> splash = SplashRun.run(server, new MockResponse().setBody(""));

        assertEquals("1.1", AppConfig.configResponse.getLatestVersion());
        assertEquals(2, AppConfig.homeAds.size());
        assertMovedOnToMain(splash);
    }

    @Test
    public void aBodyThatDoesNotParseOrAFailedRequestStillMovesOn() throws Exception {
        // {"homeAds": 7} is valid JSON with the wrong type for homeAds, so parsing fails and
        // homeAds stays null.
        assertMovedOnToMain(SplashRun.run(server, new MockResponse().setBody("{\"homeAds\": 7}")));
        assertNull(AppConfig.homeAds);

        // Once the server is shut down the request fails; passing null queues no response.
        server.shutdown();
        assertMovedOnToMain(SplashRun.run(server, null));
    }
}
