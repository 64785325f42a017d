// Stand-in for the Mobile Ads task that makes an ad loader builder (shrunk c.f.b.c.f.a.tk2).
package c.f.b.c.f.a;

import android.content.Context;

import c.f.b.c.g.a.s82;
import c.f.b.c.g.a.t9;

public class tk2 {
    public tk2(nk2 factory, Context context, String adUnitId, t9 adapterCreator) {
    }

    // run the task
    public s82 b(Context context, boolean remote) {
        return new jl2();
    }
}
