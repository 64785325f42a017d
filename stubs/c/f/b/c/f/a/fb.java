// Stand-in for the Mobile Ads mediation adapter creator (shrunk c.f.b.c.f.a.fb): as t9, no adapters.
package c.f.b.c.f.a;

import c.f.b.c.g.a.t9;

public class fb extends t9 {
}
