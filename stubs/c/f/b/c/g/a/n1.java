// Stand-in for the Mobile Ads native image (shrunk c.f.b.c.g.a.n1): its drawable.
package c.f.b.c.g.a;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.formats.NativeAd;

public class n1 extends NativeAd.Image {
    // drawable
    public Drawable b_4;
}
