// Stand-in for the Mobile Ads AdSize (shrunk c.f.b.c.a.e_2): a banner's size in dp.
package c.f.b.c.a;

public class e_2 {
    // the standard 320x50 banner
    public static final e_2 g = new e_2(320, 50);

    public final int width;
    public final int height;

    public e_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
