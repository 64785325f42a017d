// Stand-in for appthemehelper's ThemeStore (shrunk c.g.a.h): colours kept in preferences.
package c.g.a;

import android.content.Context;
import android.content.SharedPreferences;

public class h {
    public static final String PREFS = "app_theme_helper";

    public final SharedPreferences.Editor b;

    private h(Context context) {
        b = prefs(context).edit();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    // editor
    public static h b(Context context) {
        return new h(context);
    }

    // commit
    public void a() {
        b.commit();
    }

    // accent colour
    public static int a(Context context) {
        return prefs(context).getInt("accent_color", 0xFFFF4081);
    }

    // status bar colour
    public static int d(Context context) {
        return prefs(context).getInt("status_bar_color", 0xFF303F9F);
    }

    // primary text colour
    public static int e(Context context) {
        return prefs(context).getInt("text_color_primary", 0xFFFFFFFF);
    }

    // secondary text colour
    public static int f(Context context) {
        return prefs(context).getInt("text_color_secondary", 0xB3FFFFFF);
    }
}
