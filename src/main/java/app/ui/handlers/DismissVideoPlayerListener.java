/*
 * Click handler that closes the given alert dialog when its view is tapped; the player activity
 * passed in is not stored or used.
 */
package app.ui.handlers;

import android.view.View;

import zalrito.videoplayer.maxplayer.activity.VideoPlayerActivity;

import androidx.appcompat.app.AlertDialog;

public class DismissVideoPlayerListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DismissVideoPlayerListener(VideoPlayerActivity activity, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
