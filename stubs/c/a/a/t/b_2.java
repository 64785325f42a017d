// Stand-in for material-dialogs' ThemeSingleton (shrunk c.a.a.t.b): the colours dialogs take.
package c.a.a.t;

import android.content.res.ColorStateList;

public class b_2 {
    private static b_2 instance;

    public boolean a;          // dark theme
    public int b;              // title colour
    public int c_4;            // content colour
    public int g;              // widget colour
    public int h;              // item colour
    public ColorStateList d, e, f, l;   // positive, neutral, negative, link

    public static b_2 a() {
        if (instance == null) {
            instance = new b_2();
        }
        return instance;
    }
}
