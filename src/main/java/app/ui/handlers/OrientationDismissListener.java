package app.ui.handlers;

import android.view.View;

import c.a.a.g;

import zalrito.videoplayer.maxplayer.activity.SettingsActivity;

/**
 * Closes the orientation dialog; the fragment argument is not kept.
 */
public class OrientationDismissListener implements View.OnClickListener {
    public final g dialog;

    public OrientationDismissListener(SettingsActivity.SettingsFragment fragment, g dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
