// Stand-in for ExoPlayer's Util.
package com.google.android.exoplayer2.util;

import android.content.Context;
import android.os.Build;

public class Util {

    /**
     * Leaves out the app and library versions that ExoPlayer's string carries.
     */
    public static String getUserAgent(Context context, String applicationName) {
        return applicationName + " (Linux;Android " + Build.VERSION.RELEASE + ") ExoPlayerLib";
    }
}
