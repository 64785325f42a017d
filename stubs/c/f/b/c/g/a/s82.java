// Stand-in for the Mobile Ads ad loader builder (shrunk c.f.b.c.g.a.s82): keeps the listeners the
// loader reports to.
package c.f.b.c.g.a;

import android.os.RemoteException;

import c.f.b.c.a.b_2;
import c.f.b.c.a.q.j;

public class s82 {
    public j.a_2 nativeListener;
    public b_2 adListener;

    // forUnifiedNativeAd
    public void a(v3 listener) throws RemoteException {
        nativeListener = listener.a;
    }

    // withAdListener
    public void a(m72 listener) throws RemoteException {
        adListener = listener.a;
    }

    // build
    public s82 i1() throws RemoteException {
        return this;
    }
}
