// Stand-in for ExoPlayer's Util (shrunk c.f.b.b.j1.c0).
package c.f.b.b.j1;

import android.content.Context;
import android.os.Build;

public class c0 {

    // getUserAgent
    public static String a(Context context, String applicationName) {
        return applicationName + " (Linux;Android " + Build.VERSION.RELEASE + ") ExoPlayerLib";
    }
}
