/*
 * Dialog button handler for the lock player screen that only cancels the dialog; the activity
 * argument is ignored.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import zalrito.videoplayer.maxplayer.activity.VideoPlayerLockActivity;

public class LockCancelListener implements DialogInterface.OnClickListener {


    public LockCancelListener(VideoPlayerLockActivity activity) {

    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
