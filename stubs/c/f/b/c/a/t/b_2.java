// Stand-in for Google Mobile Ads InitializationStatus (shrunk c.f.b.c.a.t.b).
package c.f.b.c.a.t;

public class b_2 {
}
