// Stand-in for the Mobile Ads AdLoader, the same loader as c.f.b.c.a.c_2.
package com.google.android.gms.ads;

import android.content.Context;

import c.f.b.c.a.c_2;
import c.f.b.c.g.a.s82;

public class AdLoader extends c_2 {
    public AdLoader(Context context, s82 builder) {
        super(context, builder);
    }

    public void loadAd(AdRequest request) {
        a(request);
    }
}
