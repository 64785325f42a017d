package app.ui.handlers;

import android.view.View;

import c.a.a.g;

import zalrito.videoplayer.maxplayer.activity.SettingsActivity;

/**
 * Closes the yes/no dialog; the fragment argument is not kept.
 */
public class YesNoDismissListener implements View.OnClickListener {
    public final g dialog;

    public YesNoDismissListener(SettingsActivity.SettingsFragment fragment, g dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
