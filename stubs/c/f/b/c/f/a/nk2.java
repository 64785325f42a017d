// Stand-in for the Mobile Ads client factory (shrunk c.f.b.c.f.a.nk2): makes ad loader builders.
package c.f.b.c.f.a;

import android.content.Context;

import c.f.b.c.g.a.s82;
import c.f.b.c.g.a.t9;

public class nk2 {

    // createAdLoaderBuilder
    public s82 a(Context context, String adUnitId, t9 adapterCreator) {
        return new tk2(this, context, adUnitId, adapterCreator).b(context, false);
    }
}
