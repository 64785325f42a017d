/*
 * Scan completion callback for the player screen with an empty body; the activity passed to it is
 * not kept.
 */
package app.ui.handlers;

import android.media.MediaScannerConnection;
import android.net.Uri;

import zalrito.videoplayer.maxplayer.activity.VideoPlayerActivity;

public class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {


    public MediaScanListener(VideoPlayerActivity activity) {

    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
