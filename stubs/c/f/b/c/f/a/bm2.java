// Stand-in for the Mobile Ads settings service (shrunk c.f.b.c.f.a.bm2): initializing needs no
// network, so it completes on the main looper.
package c.f.b.c.f.a;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.dynamic.ObjectWrapper;

public class bm2 {
    public ln2.a_2 listener;

    // addInitializationListener
    public void z4(ln2.a_2 listener) {
        this.listener = listener;
    }

    // setAdapterCreator; there are no adapters
    public void g1(fb adapterCreator) {
    }

    // initialize
    public void a0() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.a();
                }
            }
        });
    }

    // the task for after initialization; a stand-in has nothing to do there
    public void V8(String adUnitId, ObjectWrapper<?> task) {
    }

    // setRequestConfiguration; no request reaches a server, so there is nothing to configure
    public void U1(f configuration) {
    }
}
