// Stand-in for the Mobile Ads InterstitialAd (shrunk c.f.b.c.a.i): no network, so a load reports no
// fill on the main looper unless a test made the next one succeed.
package c.f.b.c.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class i {
    static boolean fillNext;
    public final Impl a = new Impl();

    public i(Context context) {
    }

    // tests only: the next load brings an ad
    public static void nextLoadSucceeds() {
        fillNext = true;
    }

    // setAdUnitId
    public void a(String adUnitId) {
        a.adUnitId = adUnitId;
    }

    // setAdListener
    public void a(b_2 listener) {
        a.listener = listener;
    }

    // the SDK's ad behind the InterstitialAd
    public static class Impl {
        public String adUnitId;
        public b_2 listener;
        boolean loaded;

        // loadAd; the listener is read when the answer arrives, as the SDK does
        public void a(d_2.Data request) {
            final boolean fill = fillNext;
            fillNext = false;
            post(new Runnable() {
                @Override
                public void run() {
                    loaded = fill;
                    if (listener != null) {
                        if (fill) {
                            listener.c();
                        } else {
                            listener.a(3);
                        }
                    }
                }
            });
        }

        // isLoaded
        public boolean b() {
            return loaded;
        }

        // show: an ad is shown once; the user then closes it
        public void c() {
            if (!loaded) {
                return;
            }
            loaded = false;
            post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.d();
                        listener.a();
                    }
                }
            });
        }

        static void post(Runnable r) {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }
}
