// Stand-in for androidx AlertDialog (shrunk b.b.k.l), with its builder a_2.
package b.b.k;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class l extends AlertDialog {

    public l(android.app.AlertDialog dialog) {
        super(dialog);
    }

    public static class a_2 extends AlertDialog.Builder {
        public a_2(Context context) {
            super(context);
        }

        public a_2(Context context, int theme) {
            super(context, theme);
        }
    }
}
