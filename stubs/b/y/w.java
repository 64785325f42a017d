// Stand-in for shrunk helpers (b.y.w): the Mobile Ads SDK's logging.
package b.y;

import android.util.Log;

public class w {

    // error log
    public static void c(String message, Throwable t) {
        Log.e("Ads", message, t);
    }

    // warning log
    public static void d(String message, Throwable t) {
        Log.w("Ads", message, t);
    }
}
