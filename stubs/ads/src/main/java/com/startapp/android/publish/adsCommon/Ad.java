// Stand-in for the StartApp SDK: no ad network is reachable here, so nothing ever loads.
package com.startapp.android.publish.adsCommon;

public abstract class Ad {
}
