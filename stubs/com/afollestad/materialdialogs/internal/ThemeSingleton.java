// Stand-in for material-dialogs' ThemeSingleton: the colours dialogs take.
package com.afollestad.materialdialogs.internal;

import android.content.res.ColorStateList;

public class ThemeSingleton {
    private static ThemeSingleton instance;

    public boolean darkTheme;
    public int titleColor;
    public int contentColor;
    public int widgetColor;
    public int itemColor;
    public ColorStateList positiveColor, neutralColor, negativeColor, linkColor;

    public static ThemeSingleton get() {
        if (instance == null) {
            instance = new ThemeSingleton();
        }
        return instance;
    }
}
