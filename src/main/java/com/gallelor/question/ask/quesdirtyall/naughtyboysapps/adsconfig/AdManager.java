/*
 * Static helpers for three ad networks. Google and Facebook interstitials that AppController loads
 * into the shared fields here are shown by this class, and banner views are built for a caller's
 * layout. Each banner factory starts its own load before returning, so the caller gets the view at
 * once and hears of results only through the listener it passed. showGmsInterstitial relies on
 * loadGoogleInterstitial having run first; without it, the failure path runs.
 */
package com.gallelor.question.ask.quesdirtyall.naughtyboysapps.adsconfig;

import android.app.Activity;
import android.view.View;

import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

/**
 * Creates the banners and shows the interstitials that AppController loaded. adCounter is the
 * exit dialog's index into the promoted apps.
 */
public class AdManager {

    static final String GOOGLE_BANNER_ID = "google-banner-placeholder";
    static final String GOOGLE_INTERSTITIAL_ID = "google-interstitial-placeholder";
    static final String FACEBOOK_BANNER_ID = "facebook-banner-placeholder";
    static final String FACEBOOK_INTERSTITIAL_ID = "facebook-interstitial-placeholder";

    /**
     * Static, so it keeps its value for the life of the process, across activities.
     */
    public static int adCounter = 0;

    static InterstitialAd googleInterstitial;

    public static com.facebook.ads.InterstitialAd facebookInterstitial;

    /**
     * Shows the Google interstitial when it has loaded; otherwise the listener hears of the failure.
     */
    public static void showGmsInterstitial(AdListener listener) {
        // A field that was never loaded and a load still in progress both take the else branch.
        if (googleInterstitial != null && googleInterstitial.isLoaded()) {
            googleInterstitial.setAdListener(listener);
            googleInterstitial.show();
        } else {
            // Reporting ERROR_CODE_NO_FILL straight to the listener lets the caller's failure path
            // run just as it would for a real failed load.
            listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        }
    }

    /**
     * The caller must pass a non-null ad; no loaded check is made here.
     */
    public static void showFacebookInterstitial(com.facebook.ads.InterstitialAd ad, InterstitialAdListener listener) {
        ad.setAdListener(listener);
        ad.show();
    }

    /**
     * Builds a new StartAppAd on every call, requests a load in the given mode and then asks it to
     * show; the listener receives the display outcome.
     */
    public static void showStartAppAd(Activity activity, StartAppAd.AdMode mode, AdDisplayListener listener) {
        StartAppAd startAppAd = new StartAppAd(activity);
        startAppAd.loadAd(mode);
        startAppAd.showAd(listener);
    }

    public static View createGoogleBanner(Activity activity, AdListener listener) {
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(GOOGLE_BANNER_ID);
        adView.setAdListener(listener);
        // The load starts before the view is attached anywhere; the caller adds the returned view
        // to its layout.
        adView.loadAd(new AdRequest.Builder().build());
        return adView;
    }

    public static View createFacebookBanner(Activity activity, com.facebook.ads.AdListener listener) {
        com.facebook.ads.AdView adView = new com.facebook.ads.AdView(activity, FACEBOOK_BANNER_ID,
                com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        adView.setAdListener(listener);
        adView.loadAd();
        return adView;
    }

    /**
     * Takes no listener, so a caller cannot learn whether this banner loaded.
     */
    public static View createStartAppBanner(Activity activity) {
        Banner banner = new Banner(activity);
        banner.loadAd();
        return banner;
    }
}
