// Stand-in for the Mobile Ads request configuration parcel (shrunk c.f.b.c.f.a.f): bm2.U1 has no use
// for it, so it keeps nothing.
package c.f.b.c.f.a;

import com.google.android.gms.ads.RequestConfiguration;

public class f {
    public f(RequestConfiguration configuration) {
    }
}
