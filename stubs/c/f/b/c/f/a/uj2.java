// Stand-in for the Mobile Ads AdListener wrapper (shrunk c.f.b.c.f.a.uj2): as m72.
package c.f.b.c.f.a;

import c.f.b.c.g.a.m72;

import com.google.android.gms.ads.AdListener;

public class uj2 extends m72 {
    public uj2(AdListener listener) {
        super(listener);
    }
}
