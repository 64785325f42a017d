// Stand-in for androidx AlertDialog: hands on to the framework's AlertDialog.Builder and the dialog it makes.
package androidx.appcompat.app;

import android.content.Context;
import android.view.View;

import b.b.k.l;

public class AlertDialog implements android.content.DialogInterface {
    public final android.app.AlertDialog dialog;

    public AlertDialog(android.app.AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    @Override
    public void dismiss() {
        dialog.dismiss();
    }

    @Override
    public void cancel() {
        dialog.cancel();
    }

    public static class Builder {
        public final AlertController.AlertParams a;
        public final int theme;

        public Builder(Context context) {
            this(context, 0);
        }

        public Builder(Context context, int theme) {
            this.a = new AlertController.AlertParams(context);
            this.theme = theme;
        }

        // setView
        public Builder a(View view) {
            a.z = view;
            a.y = 0;
            a.E = false;
            return this;
        }

        // create
        public l a() {
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(a.a, theme);
            builder.setTitle(a.f);
            builder.setMessage(a.h);
            builder.setPositiveButton(a.i, a.k);
            builder.setNegativeButton(a.l, a.n);
            builder.setNeutralButton(a.o, a.q);
            builder.setOnDismissListener(a.t);
            builder.setView(a.z);
            return new l(builder.create());
        }

        // show
        public l b() {
            l dialog = a();
            dialog.show();
            return dialog;
        }
    }
}
