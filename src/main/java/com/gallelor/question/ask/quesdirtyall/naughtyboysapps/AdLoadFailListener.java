/*
 * Google Mobile Ads listener that tells the owning MainActivity about a failed load by calling
 * showAd(false, true), with true as the second argument.
 */
package com.gallelor.question.ask.quesdirtyall.naughtyboysapps;

import com.google.android.gms.ads.AdListener;

class AdLoadFailListener extends AdListener {

    final MainActivity activity;

    AdLoadFailListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Every load failure is forwarded, whatever errorCode holds.
        this.activity.showAd(false, true);
    }
}
