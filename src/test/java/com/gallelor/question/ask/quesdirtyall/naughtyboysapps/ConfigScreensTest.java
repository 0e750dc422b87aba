/*
 * Robolectric tests that run Splash against a MockWebServer serving a chosen config body, then
 * open the MainActivity it started and check what the config drives there: the privacy policy
 * drawer entry and the update prompt. mainAfterSplash is the shared path; SplashRun serves the
 * body, runs the splash and builds the next activity. State is reset before each test and the
 * server is shut down after it.
 */
package com.gallelor.question.ask.quesdirtyall.naughtyboysapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** The privacy policy entry and the update prompt read the config Splash loaded. */
@RunWith(RobolectricTestRunner.class)
public class ConfigScreensTest {

    /**
     * JUnit creates a fresh instance for every test method, so each test gets its own server.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() {
        SplashRun.resetState();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private MainActivity mainAfterSplash(String config) throws Exception {
        // The body is served as is, so a test can give partial JSON and leave every other config
        // field at its default.
        return SplashRun.mainFrom(SplashRun.run(server, new MockResponse().setBody(config))).get();
    }

    private static void select(MainActivity activity, int id) {
        NavigationView nav = activity.findViewById(R.id.nav_view);
        // Fires the drawer item through the menu as if it were tapped, so no drawer has to be
        // opened.
        nav.getMenu().performIdentifierAction(id, 0);
    }

    @Test
    public void privacyOpensTheConfiguredUrl() throws Exception {
        MainActivity activity = mainAfterSplash(SplashRun.storedConfig());
        select(activity, R.id.nav_privacy);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The URL from the stored config reaches the intent unchanged.
        assertEquals("https://www.promo-host.example/appmanager/privacy.html", intent.getDataString());
    }

    @Test
    public void privacyWithoutAUrlOrOfflineShowsAToast() throws Exception {
        // Only privacyPolicies is given, and its url is empty, so nothing may start and a toast
        // must explain instead.
        MainActivity activity = mainAfterSplash("{\"privacyPolicies\": [{\"url\": \"\"}]}");
        select(activity, R.id.nav_privacy);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Privacy Policy Not Available Right Now", ShadowToast.getTextOfLatestToast());

        // Going offline after the activity is built shows that connectivity is checked at each
        // tap, not once at start.
        SplashRun.goOffline();
        select(activity, R.id.nav_privacy);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.no_internet_message), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNewerVersionIsOfferedOnceAndUpdateOpensTheStorePage() throws Exception {
        MainActivity activity = mainAfterSplash(SplashRun.storedConfig());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The stored config names 1.1, which differs from the installed version, so the prompt
        // appears with that version in its title.
        assertEquals("New Version 1.1 Available", shadowOf(dialog).getTitle().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The click's handling is run by idling the main looper before the started activity is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(),
                intent.getDataString());

        // Clears the recorded dialog so that the null check below can only fail on a new prompt.
        ShadowAlertDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        // A second MainActivity in the same process shows no prompt, because AdState.adsEnabled
        // was cleared when the first one showed it.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void theInstalledVersionIsNotOffered() throws Exception {
        // A latestVersion of 1.0 matches the installed version here, so no prompt may be shown.
        mainAfterSplash("{\"latestVersion\": \"1.0\"}");
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
