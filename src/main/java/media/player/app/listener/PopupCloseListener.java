package media.player.app.listener;

import android.view.View;

import zalrito.videoplayer.maxplayer.service.floating;

/**
 * Closes the popup: stops the service, whose onDestroy removes the window.
 */
public class PopupCloseListener implements View.OnClickListener {
    public final floating service;

    public PopupCloseListener(floating service) {
        this.service = service;
    }

    @Override
    public void onClick(View v) {
        // Leaves the window alone; the view stays until the service is destroyed.
        service.stopSelf();
    }
}
