// Stand-in for the StartApp SDK: no ad network is reachable here, so nothing ever loads.
// The banner view stays empty.
package com.startapp.android.publish.ads.banner;

import android.app.Activity;
import android.widget.FrameLayout;

public class Banner extends FrameLayout {
    public Banner(Activity activity) {
        super(activity);
    }

    public void loadAd() {
    }
}
