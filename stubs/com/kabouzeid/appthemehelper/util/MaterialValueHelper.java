// Stand-in for appthemehelper's MaterialValueHelper.
package com.kabouzeid.appthemehelper.util;

import android.content.Context;

public class MaterialValueHelper {

    // dark text for a light background when dark is true, light text otherwise
    public static int getSecondaryTextColor(Context context, boolean dark) {
        return dark ? 0x8A000000 : 0xB3FFFFFF;
    }
}
