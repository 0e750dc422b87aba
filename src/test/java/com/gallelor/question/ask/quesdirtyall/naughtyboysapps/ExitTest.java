/*
 * Drives MainActivity's Back handling under Robolectric and checks each outcome. With the drawer
 * open, Back only closes it and no dialog appears. Without home ads, or once offline, Back shows a
 * plain AlertDialog. With home ads, loaded by a Splash run against the MockWebServer, Back shows a
 * MaterialDialog in one of two forms: a rating panel or a pager of promoted apps. The helpers
 * press Back, idle the main looper and then read the latest dialog, so each step needs the queued
 * work run before it is checked. Static app state is reset before each test and the server is shut
 * down after it.
 */
package com.gallelor.question.ask.quesdirtyall.naughtyboysapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** Back closes the drawer, then exits through the plain or the app's exit dialog. */
@RunWith(RobolectricTestRunner.class)
public class ExitTest {

    /**
     * Each test instance gets its own server. mainWithHomeAds points the app's API base URL at it
     * through SplashRun.run.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() {
        // Static fields such as the config and the home ads outlive any activity, so they are
        // cleared before each test to keep results independent of test order.
        SplashRun.resetState();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void backClosesAnOpenDrawerFirst() {
        // setup() takes the activity through create, start and resume, so the drawer and its views
        // exist before they are used.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // Passing false opens the drawer without animation, so it is fully open before Back is
        // pressed.
        drawer.openDrawer(GravityCompat.START, false);

        activity.onBackPressed();
        // The drawer slides shut frame by frame; nothing draws here, so the test runs its frames.
        for (int frame = 0; frame < 100 && drawer.isDrawerOpen(GravityCompat.START); frame++) {
            // Each pass advances the fake main-looper clock by one frame of about 16 ms. The
            // 100-frame cap bounds the wait at 1.6 s of fake time, so a drawer that never closes
            // fails the assertion instead of looping forever.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            // computeScroll moves the drawer's settle animation forward by the time just advanced.
            drawer.computeScroll();
        }
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // No dialog at all shows that Back was used up by closing the drawer and never reached the
        // exit prompt.
        assertNull(ShadowDialog.getLatestDialog());
    }

    /**
     * Works through the plain alert twice. The first time, the positive button only dismisses it
     * and the activity keeps running. The second time, the negative button, labelled Yes, finishes
     * the activity. The looper is idled after each click so the queued dismiss and finish run
     * before the asserts.
     */
    private static void assertPlainExit(MainActivity activity) {
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Exit", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        // The second Back builds a new alert, so the latest one is fetched again instead of
        // reusing the dismissed one.
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Yes", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    /**
     * Runs Splash with the server serving the stored config, then builds MainActivity from the
     * intent Splash sent, so the activity sees the config's home ads.
     */
    private MainActivity mainWithHomeAds() throws Exception {
        return SplashRun.mainFrom(SplashRun.run(server, new MockResponse().setBody(SplashRun.storedConfig()))).get();
    }

    @Test
    public void withoutHomeAdsOrOfflineBackAsksThePlainExit() throws Exception {
        // A MainActivity built directly skips Splash, so no config and no home ads are loaded.
        assertPlainExit(Robolectric.buildActivity(MainActivity.class).setup().get());

        MainActivity withHomeAds = mainWithHomeAds();
        // Going offline after the activity exists means the home ads are loaded, yet Back must
        // still fall back to the plain alert.
        SplashRun.goOffline();
        assertPlainExit(withHomeAds);
    }

    /**
     * Presses Back and idles the looper so the dialog gets shown. It then fails unless the latest
     * dialog is a showing MaterialDialog, so it cannot be used on the plain-alert path.
     */
    private static MaterialDialog backToExitDialog(MainActivity activity) {
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof MaterialDialog);
        assertTrue(dialog.isShowing());
        return (MaterialDialog) dialog;
    }

    /**
     * Before setting the stars, checks that the dialog is in its rating form: review panel
     * visible, promoted-app pager gone. The callers assert the outcome of the rating straight
     * after, without idling the looper.
     */
    private static void rate(MaterialDialog dialog, float stars) {
        View panel = dialog.getCustomView().findViewById(R.id.rlReviewApp);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(View.GONE, dialog.getCustomView().findViewById(R.id.view_pager).getVisibility());
        ((RatingBar) panel.findViewById(R.id.ratingBar)).setRating(stars);
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call sees the next started
     * activity. The intent must be a VIEW of this package's store page, and the activity must be
     * finishing.
     */
    private static void assertStorePageAndFinish(MainActivity activity) {
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(),
                store.getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void highStarsOrTheStoreButtonOpenTheStorePageAndFinish() throws Exception {
        MainActivity activity = mainWithHomeAds();
        // Four stars counts as a high rating. It sends the user to the store page and ends the
        // activity.
        rate(backToExitDialog(activity), 4);
        assertStorePageAndFinish(activity);

        MainActivity next = mainWithHomeAds();
        // Clears this preferences file before the second Back, so the exit dialog below starts
        // from empty stored preferences whatever the four-star rating above wrote.
        next.getSharedPreferences("CHUMOB+CO.,+LTD.", Context.MODE_PRIVATE).edit().clear().commit();
        MaterialDialog dialog = backToExitDialog(next);
        // The tip reads the app name with an exclamation mark added; an app named Quiz would show
        // "Quiz!".
        assertEquals(next.getString(R.string.app_name) + "!",
                ((TextView) dialog.getCustomView().findViewById(R.id.tvHelpRateAppTip)).getText().toString());
        // The store button inside the custom view leads to the same store page and finish as a
        // high rating.
        dialog.getCustomView().findViewById(R.id.playstore).performClick();
        assertStorePageAndFinish(next);
    }

    /**
     * Checks the reverse of rate's visibilities: pager visible, review panel gone. It then returns
     * the text of the first tvTitle found under the pager.
     */
    private static String promotedTitle(MaterialDialog dialog) {
        View pager = dialog.getCustomView().findViewById(R.id.view_pager);
        assertEquals(View.VISIBLE, pager.getVisibility());
        assertEquals(View.GONE, dialog.getCustomView().findViewById(R.id.rlReviewApp).getVisibility());
        return ((TextView) pager.findViewById(R.id.tvTitle)).getText().toString();
    }

    @Test
    public void threeStarsOnlyMarkRatedThenThePromotedAppsRotate() throws Exception {
        MainActivity activity = mainWithHomeAds();
        // The rating dialog took the first promoted app.
        rate(backToExitDialog(activity), 3);
        // Three stars starts nothing and does not finish, but every later exit dialog in this
        // activity shows a promoted app.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        // The home ads are served as [Truth or Dare Party, Love Quotes Daily]. The rating dialog
        // used index 0, so the following dialogs show indexes 1, 0, 1, wrapping round after the
        // last.
        assertEquals("Love Quotes Daily", promotedTitle(backToExitDialog(activity)));
        assertEquals("Truth or Dare Party", promotedTitle(backToExitDialog(activity)));
        assertEquals("Love Quotes Daily", promotedTitle(backToExitDialog(activity)));
    }

    @Test
    public void exitGoesHomeAndFinishesAndCancelOnlyCloses() throws Exception {
        MainActivity activity = mainWithHomeAds();
        MaterialDialog dialog = backToExitDialog(activity);
        // Cancel, the negative action, only dismisses. The activity keeps running, so the next
        // Back opens a new dialog.
        assertEquals("Cancel", dialog.getActionButton(DialogAction.NEGATIVE).getText().toString());
        dialog.getActionButton(DialogAction.NEGATIVE).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        dialog = backToExitDialog(activity);
        assertEquals("Exit", dialog.getActionButton(DialogAction.POSITIVE).getText().toString());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        // Exit starts a MAIN intent with the HOME category, which brings the home screen forward,
        // and also finishes the activity.
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertTrue(activity.isFinishing());
    }
}
