// Stand-in for the Mobile Ads native-ad-loaded listener wrapper (shrunk c.f.b.c.f.a.g5): as v3.
package c.f.b.c.f.a;

import c.f.b.c.g.a.v3;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class g5 extends v3 {
    public g5(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
        super(listener);
    }
}
