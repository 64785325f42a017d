// Stand-in for the Mobile Ads SDK entry (shrunk c.f.b.c.g.a.ta2): no ad network here, so
// initializing only reports completion on the main looper.
package c.f.b.c.g.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class ta2 {
    private static ta2 instance;

    public static ta2 a() {
        if (instance == null) {
            instance = new ta2();
        }
        return instance;
    }

    // initialize(context, appId, listener)
    public void a(Context context, String appId, OnInitializationCompleteListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus() {}));
        }
    }
}
