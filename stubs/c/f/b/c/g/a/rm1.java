// Stand-in for shrunk helpers (c.f.b.c.g.a.rm1): stored strings, colour helpers and the shared ads.
package c.f.b.c.g.a;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.preference.PreferenceManager;

import com.facebook.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class rm1 {
    // the Facebook banner AdMobBannerListener put in place
    public static AdView e;
    // the AdMob native ad AdMobNativeListener keeps
    public static UnifiedNativeAd f;

    // reads a stored string, "" when unset
    public static String a(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
    }

    // stores a string
    public static void a(Context context, String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }

    // secondary text colour that reads on a light (true) or dark background
    public static int a(Context context, boolean light) {
        return light ? 0x8A000000 : 0xB3FFFFFF;
    }

    // resolves a colour attribute of the context's theme
    public static int c(Context context, int attr) {
        TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{attr});
        try {
            return a.getColor(0, 0);
        } finally {
            a.recycle();
        }
    }

    // is the colour light
    public static boolean b(int color) {
        double darkness = 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return darkness < 0.4;
    }

    // is the window background dark
    public static boolean b(Context context) {
        return !b(c(context, android.R.attr.colorBackground));
    }
}
