// Stand-in for a Mobile Ads flag (shrunk c.f.b.c.f.a.p): its default value.
package c.f.b.c.f.a;

public class p<T> {
    public final T a;

    public p(T defaultValue) {
        this.a = defaultValue;
    }
}
