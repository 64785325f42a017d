// Stand-in for the Mobile Ads AdSize (shrunk c.f.b.c.a.e_2).
package c.f.b.c.a;

public class e_2 {
    // SMART_BANNER: full width, height by the screen
    public static final e_2 g = new e_2(-1, -2);

    public final int width;
    public final int height;

    public e_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
