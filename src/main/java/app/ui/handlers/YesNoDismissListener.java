/*
 * Click handler that closes the yes/no settings dialog when tapped; the settings fragment argument
 * is not stored or used.
 */
package app.ui.handlers;

import android.view.View;

import zalrito.videoplayer.maxplayer.activity.SettingsActivity;

import com.afollestad.materialdialogs.MaterialDialog;

public class YesNoDismissListener implements View.OnClickListener {
    public final MaterialDialog dialog;

    public YesNoDismissListener(SettingsActivity.SettingsFragment fragment, MaterialDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
