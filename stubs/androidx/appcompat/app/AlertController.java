// Stand-in for androidx AlertController: only its AlertParams, which the dialog builders fill.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class AlertController {

    public static class AlertParams {
        public final Context a;
        public CharSequence f;                          // title
        public CharSequence h;                          // message
        public CharSequence i;                          // positive button text
        public DialogInterface.OnClickListener k;       // positive button listener
        public CharSequence l;                          // negative button text
        public DialogInterface.OnClickListener n;       // negative button listener
        public CharSequence o;                          // neutral button text
        public DialogInterface.OnClickListener q;       // neutral button listener
        public DialogInterface.OnDismissListener t;     // dismiss listener
        public int y;                                   // view layout resource
        public View z;                                  // custom view
        public boolean E;                               // view spacing specified

        public AlertParams(Context context) {
            this.a = context;
        }
    }
}
