// Stand-in for androidx ContextCompat (shrunk b.i.k.a_2).
package b.i.k;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class a_2 extends ContextCompat {
    // checkSelfPermission
    public static int a(Context context, String permission) {
        return checkSelfPermission(context, permission);
    }
}
