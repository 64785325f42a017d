// Stand-in for DialogPlus: hands on to a framework Dialog showing the holder's layout.
package com.orhanobut.dialogplus;

import android.app.Dialog;
import android.view.View;
import android.view.Window;

public class DialogPlus {
    public final Dialog dialog;

    /**
     * Gives a plain untitled dialog, not DialogPlus's bottom-anchored overlay.
     */
    public DialogPlus(DialogPlusBuilder builder) {
        dialog = new Dialog(builder.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(builder.contentHolder.layoutId);
        dialog.setCancelable(builder.isCancelable);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public View findViewById(int id) {
        return dialog.findViewById(id);
    }
}
