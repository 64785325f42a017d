// Stand-in for androidx AlertDialog: hands on to the framework's AlertDialog.Builder and the dialog it makes.
package androidx.appcompat.app;

import android.content.Context;
import android.view.View;

/**
 * Wraps a framework AlertDialog rather than extending AppCompatDialog as androidx does, so it is
 * not a Dialog itself.
 */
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

    /**
     * Offers only setView, unlike the androidx builder; title, message, buttons and dismiss
     * listener go straight into P.
     */
    public static class Builder {
        public final AlertController.AlertParams P;
        public final int theme;

        public Builder(Context context) {
            this(context, 0);
        }

        public Builder(Context context, int theme) {
            this.P = new AlertController.AlertParams(context);
            this.theme = theme;
        }

        public Builder setView(View view) {
            P.mView = view;
            P.mViewLayoutResId = 0;
            P.mViewSpacingSpecified = false;
            return this;
        }

        public AlertDialog create() {
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(P.mContext, theme);
            builder.setTitle(P.mTitle);
            builder.setMessage(P.mMessage);
            builder.setPositiveButton(P.mPositiveButtonText, P.mPositiveButtonListener);
            builder.setNegativeButton(P.mNegativeButtonText, P.mNegativeButtonListener);
            builder.setNeutralButton(P.mNeutralButtonText, P.mNeutralButtonListener);
            builder.setOnDismissListener(P.mOnDismissListener);
            builder.setView(P.mView);
            return new AlertDialog(builder.create());
        }

        public AlertDialog show() {
            AlertDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
