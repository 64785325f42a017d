// Stand-in for the Mobile Ads ad loader builder (shrunk c.f.b.c.f.a.jl2): the same builder as s82.
package c.f.b.c.f.a;

import c.f.b.c.g.a.s82;

public class jl2 extends s82 {

    // forUnifiedNativeAd
    public void S1(g5 listener) {
        nativeListener = listener.a;
    }

    // withAdListener
    public void C2(uj2 listener) {
        adListener = listener.a;
    }

    // build
    public s82 v4() {
        return this;
    }
}
