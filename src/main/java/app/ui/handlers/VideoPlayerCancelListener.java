/*
 * Dialog button handler for the player screen that only cancels the dialog; the activity argument
 * is ignored.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import zalrito.videoplayer.maxplayer.activity.VideoPlayerActivity;

public class VideoPlayerCancelListener implements DialogInterface.OnClickListener {

    public VideoPlayerCancelListener(VideoPlayerActivity activity) {

    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
