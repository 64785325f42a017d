// Stand-in for the Mobile Ads settings manager (shrunk c.f.b.c.f.a.ln2): holds the initialization
// state and the listeners waiting for it.
package c.f.b.c.f.a;

import android.content.Context;

import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

public class ln2 {
    static ln2 instance;
    public final List<OnInitializationCompleteListener> a = new ArrayList<>();
    public final Object b_4 = new Object();
    public bm2 c_4;
    // initializing
    public boolean d;
    // initialized
    public boolean e;
    public final RequestConfiguration g = new RequestConfiguration();
    public mn2 h;

    public static synchronized ln2 e() {
        if (instance == null) {
            instance = new ln2();
        }
        return instance;
    }

    // getInitializationStatus
    public InitializationStatus a() {
        return h != null ? h : new mn2(this);
    }

    // getVersionString
    public String b() {
        return "afma-sdk-a-v19.0.0";
    }

    // connects to the settings service
    public void d(Context context) {
        // Makes a local bm2 and ignores the context, where the SDK's manager obtains a remote
        // settings service.
        if (c_4 == null) {
            c_4 = new bm2();
        }
    }

    // the service's initialization listener
    public class a_2 {
        public a_2(Object unused) {
        }

        // initialization completed
        public void a() {
            List<OnInitializationCompleteListener> waiting;
            synchronized (b_4) {
                d = false;
                e = true;
                waiting = new ArrayList<>(ln2.this.a);
                ln2.this.a.clear();
            }
            for (OnInitializationCompleteListener listener : waiting) {
                listener.onInitializationComplete(ln2.this.a());
            }
        }
    }
}
