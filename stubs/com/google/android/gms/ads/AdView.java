// Stand-in for the Mobile Ads banner AdView: no network, so a banner stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    // nothing listens to this banner's answer, and no ad can come
    public void loadAd(AdRequest request) {
    }
}
