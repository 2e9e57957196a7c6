/*
 * Stand-in for Google AdMob (play-services-ads 23.x, which is not served here): only the members
 * this app calls. There is no ad service in this build, so no ad ever loads.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A banner slot; this app only uses it as a marker object in a list. */
public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }
}
