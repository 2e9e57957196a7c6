/*
 * Stand-in for Google AdMob (play-services-ads 23.x, which is not served here): only the members
 * this app calls. There is no ad service in this build, so no ad ever loads.
 */
package com.google.android.gms.ads;

import android.os.Bundle;

/** Carries the extras (for example "npa"=1 for non-personalized ads) for each ad network adapter. */
public class AdRequest {
    protected final Bundle networkExtras = new Bundle();

    protected AdRequest() {
    }

    public static class Builder {
        private final AdRequest request = new AdRequest();

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            request.networkExtras.putBundle(adapterClass.getName(), extras);
            return this;
        }

        public AdRequest build() {
            return request;
        }
    }
}
