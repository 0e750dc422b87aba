/*
 * Listener for the splash interstitial: closing the ad opens MainActivity, and a failed load
 * retries showInterstitial with the second choice (false, true).
 */
package com.gallelor.question.ask.quesdirtyall.naughtyboysapps;

import com.google.android.gms.ads.AdListener;

class SplashInterstitialListener extends AdListener {
    final Splash splash;

    SplashInterstitialListener(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void onAdClosed() {
        splash.openMainActivity();
    }

    @Override
    public void onAdFailedToLoad(int i) {
        splash.showInterstitial(false, true);
    }
}
