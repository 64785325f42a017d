/*
 * Dialog button handler for the player screen. It cancels the dialog first, then passes the stored
 * activity to the static onDialogConfirmed routine of the player activity class.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import zalrito.videoplayer.maxplayer.activity.VideoPlayerActivity;

public class VideoPlayerConfirmListener implements DialogInterface.OnClickListener {
    public final VideoPlayerActivity activity;
    public VideoPlayerConfirmListener(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
        VideoPlayerActivity.onDialogConfirmed(activity);
    }
}
