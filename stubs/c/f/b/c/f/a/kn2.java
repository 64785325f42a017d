// Stand-in for the Mobile Ads task run after initialization (shrunk c.f.b.c.f.a.kn2).
package c.f.b.c.f.a;

import android.content.Context;

public class kn2 {
    public kn2(ln2 manager, Context context) {
    }
}
