// Stand-in for the Mobile Ads AdListener wrapper (shrunk c.f.b.c.g.a.m72) given to the loader builder.
package c.f.b.c.g.a;

import com.google.android.gms.ads.AdListener;

public class m72 {
    public final AdListener a;

    public m72(AdListener listener) {
        this.a = listener;
    }
}
