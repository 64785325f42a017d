// Stand-in for the Mobile Ads ad loader builder (shrunk c.f.b.c.g.a.s82): keeps the listeners the
// loader reports to.
package c.f.b.c.g.a;

import android.os.RemoteException;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class s82 {
    public UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeListener;
    public AdListener adListener;

    // forUnifiedNativeAd
    public void a(v3 listener) throws RemoteException {
        nativeListener = listener.a;
    }

    // withAdListener
    public void a(m72 listener) throws RemoteException {
        adListener = listener.a;
    }

    // build
    public s82 i1() throws RemoteException {
        return this;
    }
}
