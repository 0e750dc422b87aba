/*
 * Robolectric tests of ad behaviour in MainActivity and Splash. Each test first resets shared
 * state through SplashRun. The banner test checks that each network failing in turn leaves Google,
 * Facebook and StartApp views stacked in that order, and that stopping the activity removes them
 * all. The interstitial test calls each Splash listener callback directly and checks that
 * MainActivity is started afterwards.
 */
package com.gallelor.question.ask.quesdirtyall.naughtyboysapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.RelativeLayout;

import com.startapp.android.publish.ads.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The banner fallback, and the interstitial chain's ways to MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Before
    public void setUp() {
        // Runs before every test because the ad and config holders are static and outlive a single
        // test.
        SplashRun.resetState();
    }

    @Test
    public void theBannerFallsBackToStartAppAndStopEmptiesIt() {
        // setup() drives create, start and resume, so the whole banner chain has run by the time
        // the container is read.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        RelativeLayout adView = controller.get().findViewById(R.id.adView);
        // Google's load failed, then Facebook's: the StartApp banner came last.
        assertEquals(3, adView.getChildCount());
        assertTrue(adView.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
        assertTrue(adView.getChildAt(1) instanceof com.facebook.ads.AdView);
        assertTrue(adView.getChildAt(2) instanceof Banner);

        // Only stop is driven, so it is stop itself that empties the container.
        controller.stop();
        assertEquals(0, adView.getChildCount());
    }

    @Test
    public void offlineNoBannerIsAdded() {
        // Offline, the container ends with no child at all, not even the StartApp fallback.
        SplashRun.goOffline();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(0, ((RelativeLayout) activity.findViewById(R.id.adView)).getChildCount());
    }

    /**
     * Clears earlier starts first, so the intent read afterwards must come from this event; idling
     * the main looper also runs any start the event posted instead of performing directly.
     */
    private static void assertOpensMain(Splash splash, Runnable event) {
        shadowOf(splash).clearNextStartedActivities();
        event.run();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void eachInterstitialsCloseAndTheFacebookErrorLeadToMain() {
        SplashRun.goOffline();
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Listeners are built and called directly, with no real ad behind them, so only the app's
        // reaction is under test.
        assertOpensMain(splash, () -> new SplashInterstitialListener(splash).onAdClosed());
        assertOpensMain(splash, () -> new SplashFacebookListener(splash).onInterstitialDismissed(null));
        assertOpensMain(splash, () -> new SplashStartAppListener(splash).adHidden(null));
        // A Facebook error falls back to StartApp, whose ad is not displayed.
        assertOpensMain(splash, () -> new SplashFacebookListener(splash).onError(null, null));
    }
}
