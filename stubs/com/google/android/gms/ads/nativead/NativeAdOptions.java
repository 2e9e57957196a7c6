/*
 * Stand-in for Google AdMob (play-services-ads 23.x, which is not served here): only the members
 * this app calls. There is no ad service in this build, so no ad ever loads.
 */
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

public class NativeAdOptions {
    private VideoOptions videoOptions;

    public static class Builder {
        private final NativeAdOptions options = new NativeAdOptions();

        public Builder setVideoOptions(VideoOptions videoOptions) {
            options.videoOptions = videoOptions;
            return this;
        }

        public NativeAdOptions build() {
            return options;
        }
    }
}
