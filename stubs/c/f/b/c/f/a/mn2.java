// Stand-in for the Mobile Ads initialization status (shrunk c.f.b.c.f.a.mn2): no adapters.
package c.f.b.c.f.a;

import com.google.android.gms.ads.initialization.InitializationStatus;

public class mn2 implements InitializationStatus {
    public mn2(ln2 manager) {
    }
}
