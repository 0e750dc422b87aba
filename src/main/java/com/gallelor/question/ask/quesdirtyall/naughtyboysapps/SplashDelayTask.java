/*
 * Delayed step of the splash: when online it asks Splash for the first interstitial choice (true,
 * false), otherwise it opens MainActivity directly.
 */
package com.gallelor.question.ask.quesdirtyall.naughtyboysapps;

import com.gallelor.question.ask.quesdirtyall.naughtyboysapps.adsconfig.NetworkChecker;

class SplashDelayTask implements Runnable {

    final Splash splash;

    SplashDelayTask(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        if (NetworkChecker.isOnline()) {
            splash.showInterstitial(true, false);
        } else {
            splash.openMainActivity();
        }
    }
}
