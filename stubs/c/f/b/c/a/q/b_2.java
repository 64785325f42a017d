// Stand-in for the Mobile Ads NativeAd (shrunk c.f.b.c.a.q.b_2), for its Image (b_3).
package c.f.b.c.a.q;

public abstract class b_2 {

    // NativeAd.Image
    public abstract static class b_3 {
    }
}
