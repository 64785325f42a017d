/*
 * Dialog button handler whose click does nothing; the player activity passed in is not kept.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import zalrito.videoplayer.maxplayer.activity.VideoPlayerActivity;

public class VideoPlayerNoOpListener implements DialogInterface.OnClickListener{


    public VideoPlayerNoOpListener(VideoPlayerActivity activity) {

    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
    }
}
