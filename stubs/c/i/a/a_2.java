// Stand-in for DialogPlus (shrunk c.i.a.a_2): hands on to a framework Dialog showing the holder's layout.
package c.i.a;

import android.app.Dialog;
import android.view.View;
import android.view.Window;

public class a_2 {
    public final Dialog dialog;

    public a_2(e_2 builder) {
        dialog = new Dialog(builder.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(builder.i.layoutId);
        dialog.setCancelable(builder.q);
    }

    // show
    public void b() {
        dialog.show();
    }

    // dismiss
    public void a() {
        dialog.dismiss();
    }

    // findViewById
    public View a(int id) {
        return dialog.findViewById(id);
    }
}
