/*
 * Stand-in for Google AdMob (play-services-ads 23.x, which is not served here): only the members
 * this app calls. There is no ad service in this build, so no ad ever loads.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
