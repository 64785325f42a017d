package app.ui.handlers;

import android.view.View;

import b.b.k.l;

import zalrito.videoplayer.maxplayer.activity.VideoPlayerActivity;

/**
 * Closes the dialog; the activity argument is not kept.
 */
public class DismissVideoPlayerListener implements View.OnClickListener {
    public final l dialog;

    public DismissVideoPlayerListener(VideoPlayerActivity activity, l dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
