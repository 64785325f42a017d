// Stand-in for the Mobile Ads native image (shrunk c.f.b.c.g.a.n1): its drawable.
package c.f.b.c.g.a;

import android.graphics.drawable.Drawable;

import c.f.b.c.a.q.b_2;

public class n1 extends b_2.b_3 {
    // drawable
    public Drawable b_4;
}
