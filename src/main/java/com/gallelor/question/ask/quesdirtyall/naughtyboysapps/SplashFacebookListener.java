package com.gallelor.question.ask.quesdirtyall.naughtyboysapps;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * A dismissed interstitial opens the main activity; an error falls back to
 * showInterstitial(false, false). The rest need no action.
 */
class SplashFacebookListener implements InterstitialAdListener {
    final Splash splash;

    SplashFacebookListener(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        splash.openMainActivity();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        splash.showInterstitial(false, false);
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
