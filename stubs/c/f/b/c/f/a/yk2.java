// Stand-in for the Mobile Ads client registry (shrunk c.f.b.c.f.a.yk2): as l82, with the flag reader.
package c.f.b.c.f.a;

import c.f.b.c.g.a.l82;

public class yk2 extends l82 {
    public static final yk2 j = new yk2();
    public final Flags f = new Flags();

    // reads a flag; with no server there is only its default
    public static class Flags {
        public <T> T a(p<T> flag) {
            return flag.a;
        }
    }
}
