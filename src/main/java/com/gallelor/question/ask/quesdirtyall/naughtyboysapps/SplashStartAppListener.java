/*
 * Display listener for the splash's StartApp ad: whether the ad is hidden after showing or never
 * displayed, MainActivity is opened, so either outcome moves the user past the splash. Clicks and
 * the display event itself do nothing.
 */
package com.gallelor.question.ask.quesdirtyall.naughtyboysapps;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

class SplashStartAppListener implements AdDisplayListener {
    final Splash splash;

    SplashStartAppListener(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void adHidden(Ad ad) {
        splash.openMainActivity();
    }

    @Override
    public void adNotDisplayed(Ad ad) {
        splash.openMainActivity();
    }

    /**
     * Left empty: a click or the display alone does not move past the splash; adHidden does that
     * later.
     */
    @Override
    public void adClicked(Ad ad) {
    }

    @Override
    public void adDisplayed(Ad ad) {
    }
}
