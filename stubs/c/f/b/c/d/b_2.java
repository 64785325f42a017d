// Stand-in for the Play services ObjectWrapper (shrunk c.f.b.c.d.b_2): wraps an object.
package c.f.b.c.d;

public class b_2<T> {
    public final T a;

    public b_2(T wrapped) {
        this.a = wrapped;
    }
}
