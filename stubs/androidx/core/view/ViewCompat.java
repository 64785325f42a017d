// Stand-in for androidx ViewCompat: hands on to the framework View.
package androidx.core.view;

import android.view.View;

public class ViewCompat {

    public static void setLayoutDirection(View view, int layoutDirection) {
        view.setLayoutDirection(layoutDirection);
    }

    public static int getLayoutDirection(View view) {
        return view.getLayoutDirection();
    }
}
