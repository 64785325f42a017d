// Stand-in for Google Mobile Ads OnInitializationCompleteListener (shrunk c.f.b.c.a.t.c).
package c.f.b.c.a.t;

public interface c_2 {
    void a(b_2 initializationStatus);
}
