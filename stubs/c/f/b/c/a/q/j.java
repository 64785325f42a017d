// Stand-in for the Mobile Ads UnifiedNativeAd (shrunk c.f.b.c.a.q.j) and its loaded listener (a_2).
package c.f.b.c.a.q;

import c.f.b.c.a.n;

public abstract class j {

    // destroy
    public abstract void a();

    // getBody
    public abstract String c();

    // getCallToAction
    public abstract String d();

    // getHeadline
    public abstract String e();

    // getVideoController
    public abstract n h();

    // OnUnifiedNativeAdLoadedListener
    public interface a_2 {
        void a(j ad);
    }
}
