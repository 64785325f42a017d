// Stand-in for the Mobile Ads main-thread handler holder (shrunk c.f.b.c.f.a.pn).
package c.f.b.c.f.a;

import android.os.Handler;
import android.os.Looper;

public class pn {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
