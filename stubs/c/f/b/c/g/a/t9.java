// Stand-in for the Mobile Ads mediation adapter creator (shrunk c.f.b.c.g.a.t9): no adapters.
package c.f.b.c.g.a;

public class t9 {
}
