// Stand-in for the Play services ObjectWrapper (shrunk c.f.b.c.d.b_2): what bm2.V8 is handed; nothing
// unwraps it there, so it keeps nothing.
package c.f.b.c.d;

public class b_2<T> {
    public b_2(T wrapped) {
    }
}
