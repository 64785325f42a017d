// Stand-in for the Mobile Ads native-ad-loaded listener wrapper (shrunk c.f.b.c.g.a.v3).
package c.f.b.c.g.a;

import c.f.b.c.a.q.j;

public class v3 {
    public final j.a_2 a;

    public v3(j.a_2 listener) {
        this.a = listener;
    }
}
