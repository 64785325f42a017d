/*
 * Click listener that dismisses the AlertDialog handed to its constructor, whichever view fires
 * the click.
 */
package app.video.adapter;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public class DialogDismissListener2 implements View.OnClickListener {
    public final AlertDialog dialog;

    public DialogDismissListener2(VideoListAdapter videoListAdapter, AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
