/*
 * Dialog button handler for the lock player screen. It cancels the dialog first, then hands the
 * stored activity to that class's static onDialogConfirmed routine.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import zalrito.videoplayer.maxplayer.activity.VideoPlayerLockActivity;

public class LockConfirmListener implements DialogInterface.OnClickListener {
    public final VideoPlayerLockActivity activity;
    public LockConfirmListener(VideoPlayerLockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
        VideoPlayerLockActivity.onDialogConfirmed(activity);
    }
}
