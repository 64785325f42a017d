// Stand-in for the Mobile Ads banner AdView (shrunk c.f.b.c.a.f_2): no network, so a load reports no
// fill on the main looper.
package c.f.b.c.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class f_2 extends FrameLayout {
    public String adUnitId;
    public e_2 adSize;
    public b_2 listener;

    public f_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(e_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(b_2 listener) {
        this.listener = listener;
    }

    // loadAd; the listener is read when the answer arrives, as the SDK does
    public void a(d_2 request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.a(3);
                }
            }
        });
    }

    // destroy; a destroyed banner answers no listener
    public void destroy() {
        listener = null;
    }
}
