// Stand-in for the Mobile Ads AdRequest (shrunk c.f.b.c.a.d_2) and its Builder (a_2).
package c.f.b.c.a;

import java.util.HashSet;
import java.util.Set;

public class d_2 {
    public final Data a;

    public d_2(Data a) {
        this.a = a;
    }

    // what the request asks for
    public static class Data {
        // test device ids
        public final Set<String> d = new HashSet<>();
    }

    public static class a_2 {
        public final Data a = new Data();

        // build
        public d_2 a() {
            return new d_2(a);
        }
    }
}
