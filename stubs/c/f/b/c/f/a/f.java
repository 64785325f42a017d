// Stand-in for the Mobile Ads request configuration parcel (shrunk c.f.b.c.f.a.f).
package c.f.b.c.f.a;

import com.google.android.gms.ads.RequestConfiguration;

public class f {
    public final RequestConfiguration configuration;

    public f(RequestConfiguration configuration) {
        this.configuration = configuration;
    }
}
