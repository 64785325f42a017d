// Stand-in for appthemehelper's ThemeStore: colours kept in preferences.
package com.kabouzeid.appthemehelper;

import android.content.Context;
import android.content.SharedPreferences;

public class ThemeStore {
    public static final String PREFS = "app_theme_helper";

    public final SharedPreferences.Editor editor;

    private ThemeStore(Context context) {
        editor = prefs(context).edit();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    // editor
    public static ThemeStore editTheme(Context context) {
        return new ThemeStore(context);
    }

    public void commit() {
        editor.commit();
    }

    // accent colour
    public static int accentColor(Context context) {
        return prefs(context).getInt("accent_color", 0xFFFF4081);
    }

    // status bar colour
    public static int statusBarColor(Context context) {
        return prefs(context).getInt("status_bar_color", 0xFF303F9F);
    }

    // primary text colour
    public static int textColorPrimary(Context context) {
        return prefs(context).getInt("text_color_primary", 0xFFFFFFFF);
    }

    // secondary text colour
    public static int textColorSecondary(Context context) {
        return prefs(context).getInt("text_color_secondary", 0xB3FFFFFF);
    }
}
