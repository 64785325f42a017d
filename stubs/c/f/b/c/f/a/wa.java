// Stand-in for a Mobile Ads singleton set up with the context (shrunk c.f.b.c.f.a.wa).
package c.f.b.c.f.a;

import android.content.Context;

public class wa {
    public static wa b_4;
    public Context context;

    public void b(Context context, String appId) {
        this.context = context.getApplicationContext();
    }
}
