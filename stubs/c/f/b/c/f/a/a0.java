// Stand-in for the Mobile Ads flags (shrunk c.f.b.c.f.a.a0).
package c.f.b.c.f.a;

import android.content.Context;

public class a0 {
    // initialization is available
    public static final p<Boolean> y2 = new p<>(true);

    // loads the flags; there are only defaults
    public static void a(Context context) {
    }
}
