// Stand-in for the Mobile Ads AdListener wrapper (shrunk c.f.b.c.g.a.m72) given to the loader builder.
package c.f.b.c.g.a;

import c.f.b.c.a.b_2;

public class m72 {
    public final b_2 a;

    public m72(b_2 listener) {
        this.a = listener;
    }
}
