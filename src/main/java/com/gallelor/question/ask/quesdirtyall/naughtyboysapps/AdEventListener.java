/*
 * Listens for Facebook Audience Network ad events on behalf of a MainActivity. Only an ad error
 * does anything: it calls showAd(false, false). Click, load and impression callbacks are left
 * empty.
 */
package com.gallelor.question.ask.quesdirtyall.naughtyboysapps;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

class AdEventListener implements AdListener {

    final MainActivity activity;

    AdEventListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        this.activity.showAd(false,false);
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
