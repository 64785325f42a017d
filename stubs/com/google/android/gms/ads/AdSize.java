// Stand-in for the Mobile Ads AdSize under its real name: the shrunk c.f.b.c.a.e_2, a banner's size in dp.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.DisplayMetrics;

import c.f.b.c.a.e_2;

public class AdSize extends e_2 {
    public AdSize(int width, int height) {
        super(width, height);
    }

    // getCurrentOrientationAnchoredAdaptiveBannerAdSize: the given width, the height the SDK gives an
    // anchored banner (15% of the screen height, 50 to 90 dp)
    public static AdSize a(Context context, int width) {
        DisplayMetrics m = context.getResources().getDisplayMetrics();
        int screenDp = (int) (m.heightPixels / m.density);
        return new AdSize(width, Math.max(50, Math.min(90, screenDp * 15 / 100)));
    }
}
