// Stand-in for androidx ViewCompat (shrunk b.i.r.q): hands on to the framework View.
package b.i.r;

import android.view.View;

public class q {

    // setLayoutDirection
    public static void i(View view, int layoutDirection) {
        view.setLayoutDirection(layoutDirection);
    }

    // getLayoutDirection
    public static int m(View view) {
        return view.getLayoutDirection();
    }
}
