// Stand-in for the StartApp SDK: no ad network is reachable here, so nothing ever loads.
// It never loads, so an ad asked to show reports adNotDisplayed on the main thread.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

public class StartAppAd extends Ad {
    public enum AdMode {
        AUTOMATIC
    }

    private final Context context;
    private boolean loaded;

    public StartAppAd(Context context) {
        this.context = context;
    }

    public void loadAd(AdMode mode) {
        loaded = false;
    }

    public boolean showAd(AdDisplayListener listener) {
        if (!loaded) {
            new Handler(Looper.getMainLooper()).post(() -> listener.adNotDisplayed(this));
        }
        return loaded;
    }
}
