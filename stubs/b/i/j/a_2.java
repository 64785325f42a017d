// Stand-in for androidx ActivityCompat (shrunk b.i.j.a_2).
package b.i.j;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public class a_2 extends ActivityCompat {
    // requestPermissions
    public static void a(Activity activity, String[] permissions, int requestCode) {
        requestPermissions(activity, permissions, requestCode);
    }
}
