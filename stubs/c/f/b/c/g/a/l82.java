// Stand-in for the Mobile Ads client registry (shrunk c.f.b.c.g.a.l82): its client factory.
package c.f.b.c.g.a;

import c.f.b.c.f.a.nk2;

public class l82 {
    public static final l82 j = new l82();
    public final nk2 b = new nk2();
}
