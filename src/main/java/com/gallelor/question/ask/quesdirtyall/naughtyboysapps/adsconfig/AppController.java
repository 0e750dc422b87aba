package com.gallelor.question.ask.quesdirtyall.naughtyboysapps.adsconfig;

import android.app.Application;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The manifest's application. It keeps its instance for code that has no Context, holds the
 * latest version named by the config, and loads the interstitials that AdManager shows.
 */
public class AppController extends Application {

    private static AppController instance;

    public static String latestVersion;

    public static AppController getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static void loadGoogleInterstitial() {
        AdManager.googleInterstitial = new InterstitialAd(instance);
        AdManager.googleInterstitial.setAdUnitId(AdManager.GOOGLE_INTERSTITIAL_ID);
        AdManager.googleInterstitial.loadAd(new AdRequest.Builder().build());
    }

    public static void loadFacebookInterstitial() {
        AdManager.facebookInterstitial = new com.facebook.ads.InterstitialAd(instance,
                AdManager.FACEBOOK_INTERSTITIAL_ID);
        AdManager.facebookInterstitial.loadAd();
    }
}
