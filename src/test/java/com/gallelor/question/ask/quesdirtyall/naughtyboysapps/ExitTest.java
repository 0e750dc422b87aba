package com.gallelor.question.ask.quesdirtyall.naughtyboysapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import com.gallelor.question.ask.quesdirtyall.naughtyboysapps.ui.AppDialog;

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

/** Jobs 8 and 9: Back closes the drawer, then exits through the plain or the app's exit dialog. */
@RunWith(RobolectricTestRunner.class)
public class ExitTest {

    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() {
        SplashRun.resetState();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void backClosesAnOpenDrawerFirst() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);

        activity.onBackPressed();
        // The drawer slides shut frame by frame; nothing draws here, so the test runs its frames.
        for (int frame = 0; frame < 100 && drawer.isDrawerOpen(GravityCompat.START); frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertNull(ShadowDialog.getLatestDialog());
    }

    private static void assertPlainExit(MainActivity activity) {
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Exit", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Yes", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    private MainActivity mainWithHomeAds() throws Exception {
        return SplashRun.mainFrom(SplashRun.run(server, new MockResponse().setBody(SplashRun.storedConfig()))).get();
    }

    @Test
    public void withoutHomeAdsOrOfflineBackAsksThePlainExit() throws Exception {
        assertPlainExit(Robolectric.buildActivity(MainActivity.class).setup().get());

        MainActivity withHomeAds = mainWithHomeAds();
        SplashRun.goOffline();
        assertPlainExit(withHomeAds);
    }

    private static AppDialog backToExitDialog(MainActivity activity) {
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AppDialog);
        assertTrue(dialog.isShowing());
        return (AppDialog) dialog;
    }

    private static void rate(AppDialog dialog, float stars) {
        View panel = dialog.getCustomView().findViewById(R.id.rlReviewApp);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(View.GONE, dialog.getCustomView().findViewById(R.id.view_pager).getVisibility());
        ((RatingBar) panel.findViewById(R.id.ratingBar)).setRating(stars);
    }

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
        rate(backToExitDialog(activity), 4);
        assertStorePageAndFinish(activity);

        MainActivity next = mainWithHomeAds();
        next.getSharedPreferences("CHUMOB+CO.,+LTD.", 0).edit().clear().commit();
        AppDialog dialog = backToExitDialog(next);
        assertEquals(next.getString(R.string.app_name) + "!",
                ((TextView) dialog.getCustomView().findViewById(R.id.tvHelpRateAppTip)).getText().toString());
        dialog.getCustomView().findViewById(R.id.playstore).performClick();
        assertStorePageAndFinish(next);
    }

    private static String promotedTitle(AppDialog dialog) {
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
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        assertEquals("Love Quotes Daily", promotedTitle(backToExitDialog(activity)));
        assertEquals("Truth or Dare Party", promotedTitle(backToExitDialog(activity)));
        assertEquals("Love Quotes Daily", promotedTitle(backToExitDialog(activity)));
    }

    private static Button button(AppDialog dialog, String text) {
        return findButton((ViewGroup) dialog.getWindow().getDecorView(), text);
    }

    private static Button findButton(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof Button && text.equals(((Button) child).getText().toString())) {
                return (Button) child;
            }
            if (child instanceof ViewGroup) {
                Button found = findButton((ViewGroup) child, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void exitGoesHomeAndFinishesAndCancelOnlyCloses() throws Exception {
        MainActivity activity = mainWithHomeAds();
        AppDialog dialog = backToExitDialog(activity);
        button(dialog, "Cancel").performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        button(backToExitDialog(activity), "Exit").performClick();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertTrue(activity.isFinishing());
    }
}
