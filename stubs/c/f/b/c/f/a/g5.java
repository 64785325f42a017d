// Stand-in for the Mobile Ads native-ad-loaded listener wrapper (shrunk c.f.b.c.f.a.g5): as v3.
package c.f.b.c.f.a;

import c.f.b.c.a.q.j;
import c.f.b.c.g.a.v3;

public class g5 extends v3 {
    public g5(j.a_2 listener) {
        super(listener);
    }
}
