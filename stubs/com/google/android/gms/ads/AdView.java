// Stand-in for the Mobile Ads banner AdView under its real name: the shrunk c.f.b.c.a.f_2, so a load
// reports no fill to its listener on the main looper.
package com.google.android.gms.ads;

import android.content.Context;

import c.f.b.c.a.f_2;

public class AdView extends f_2 {
    public AdView(Context context) {
        super(context);
    }

    public void loadAd(AdRequest request) {
        a(request);
    }
}
