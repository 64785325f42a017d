// Stand-in for the Mobile Ads task that reports initialization to one listener (shrunk c.f.b.c.f.a.nn2).
package c.f.b.c.f.a;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class nn2 implements Runnable {
    public final ln2 manager;
    public final OnInitializationCompleteListener listener;

    public nn2(ln2 manager, OnInitializationCompleteListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onInitializationComplete(manager.h);
    }
}
