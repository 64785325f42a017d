// Stand-in for appthemehelper's ATHUtil: reads the context's theme.
package com.kabouzeid.appthemehelper.util;

import android.content.Context;
import android.content.res.TypedArray;

public class ATHUtil {

    public static int resolveColor(Context context, int attr) {
        TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{attr});
        try {
            return a.getColor(0, 0);
        } finally {
            a.recycle();
        }
    }

    public static boolean isWindowBackgroundDark(Context context) {
        return !ColorUtil.isColorLight(resolveColor(context, android.R.attr.colorBackground));
    }
}
