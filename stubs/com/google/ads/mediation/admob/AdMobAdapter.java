/*
 * Stand-in for Google AdMob's AdMobAdapter (play-services-ads, not served here). This app only
 * names its class as the key of the network extras (the "npa" bundle) of an ad request.
 */
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
