/*
 * Scan completion callback for the lock player screen that does nothing when a scan ends; the
 * activity argument is neither stored nor used.
 */
package app.ui.handlers;

import android.media.MediaScannerConnection;
import android.net.Uri;

import zalrito.videoplayer.maxplayer.activity.VideoPlayerLockActivity;

public class LockMediaScanListener implements MediaScannerConnection.OnScanCompletedListener {


    public LockMediaScanListener(VideoPlayerLockActivity activity) {

    }

    @Override
    public void onScanCompleted(String path, Uri uri) {

    }
}
