package media.player.app.listener;

import android.content.Intent;
import android.view.View;

import app.video.model.VideoItem;

import zalrito.videoplayer.maxplayer.activity.VideoPlayerActivity;
import zalrito.videoplayer.maxplayer.service.floating;

import java.io.Serializable;
import java.util.List;

/**
 * Goes back to the full player on the item the popup is playing, and closes the popup.
 */
public class PopupFullScreenListener implements View.OnClickListener {
    public final floating service;
    public final List<VideoItem> videoItems;

    public PopupFullScreenListener(floating service, List<VideoItem> videoItems) {
        this.service = service;
        this.videoItems = videoItems;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(service, VideoPlayerActivity.class);
        // The list must be Serializable to go in the extra, or the cast throws.
        intent.putExtra("list", (Serializable) videoItems);
        // The player's current window index is the playlist position, so the full player resumes
        // the same item.
        intent.putExtra("position", service.player.getCurrentWindowIndex());
        // A service has no task of its own to open the player in.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        service.startActivity(intent);
        // Stops only after the start is requested, so the popup closes once the full player has
        // been asked for.
        service.stopSelf();
    }
}
