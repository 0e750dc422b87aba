// Stand-in for Facebook Audience Network: no ad network is reachable here, so nothing ever loads.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDismissed(Ad ad);
}
