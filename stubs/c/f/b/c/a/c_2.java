// Stand-in for the Mobile Ads AdLoader (shrunk c.f.b.c.a.c_2): no network, so a load reports no fill
// on the main looper unless a test made the next one succeed.
package c.f.b.c.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.f.b.c.a.q.j;
import c.f.b.c.g.a.m3;
import c.f.b.c.g.a.s82;

public class c_2 {
    static m3 nextAd;
    public final s82 builder;

    public c_2(Context context, s82 builder) {
        this.builder = builder;
    }

    // tests only: the next load brings a native ad with these texts
    public static void nextLoadSucceeds(String headline, String body, String callToAction) {
        nextAd = new m3(headline, body, callToAction);
    }

    // loadAd
    public void a(d_2 request) {
        final j ad = nextAd;
        nextAd = null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (ad != null && builder.nativeListener != null) {
                    builder.nativeListener.a(ad);
                } else if (ad == null && builder.adListener != null) {
                    // ERROR_CODE_NO_FILL
                    builder.adListener.a(3);
                }
            }
        });
    }
}
