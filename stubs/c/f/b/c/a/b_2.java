// Stand-in for the Mobile Ads AdListener (shrunk c.f.b.c.a.b_2): every event does nothing unless overridden.
package c.f.b.c.a;

public abstract class b_2 {

    // onAdClosed
    public void a() {
    }

    // onAdFailedToLoad
    public void a(int errorCode) {
    }

    // onAdLoaded
    public void c() {
    }

    // onAdOpened
    public void d() {
    }
}
