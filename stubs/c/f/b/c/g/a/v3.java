// Stand-in for the Mobile Ads native-ad-loaded listener wrapper (shrunk c.f.b.c.g.a.v3).
package c.f.b.c.g.a;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class v3 {
    public final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener a;

    public v3(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
        this.a = listener;
    }
}
