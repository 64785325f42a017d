// Stand-in for shrunk helpers (c.f.b.c.g.a.rm1): stored strings and the shared ads.
package c.f.b.c.g.a;

import android.content.Context;
import android.preference.PreferenceManager;

import com.facebook.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class rm1 {
    // the Facebook banner AdMobBannerListener put in place
    public static AdView facebookBanner;
    // the AdMob native ad AdMobNativeListener keeps
    public static UnifiedNativeAd nativeAd;

    // reads a stored string, "" when unset
    public static String getString(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
    }

    // stores a string
    public static void putString(Context context, String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }
}
