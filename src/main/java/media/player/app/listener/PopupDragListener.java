/*
 * Drags the popup window. On touch down it records the window's offset and the finger's screen
 * position. On each move it sets the offset to the start plus the finger's travel and lays out the
 * popup view again.
 */
package media.player.app.listener;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import zalrito.videoplayer.maxplayer.service.floating;

/**
 * Moves the popup window with the finger: the window keeps the offset it had when the finger went
 * down, plus the finger's travel since.
 */
public class PopupDragListener implements View.OnTouchListener {
    public final floating service;
    public final WindowManager.LayoutParams params;
    public int startX;
    public int startY;
    public float touchX;
    public float touchY;

    public PopupDragListener(floating service, WindowManager.LayoutParams params) {
        this.service = service;
        this.params = params;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = params.x;
                startY = params.y;
                // Raw coordinates are on the screen, so they don't shift as the window moves
                // beneath the finger.
                touchX = event.getRawX();
                touchY = event.getRawY();
                // Returning true claims the gesture, so the move events that follow reach this
                // listener.
                return true;
            case MotionEvent.ACTION_MOVE:
                // With the window at x 100, a finger down at 500 and now at 530, x becomes 130.
                params.x = startX + (int) (event.getRawX() - touchX);
                params.y = startY + (int) (event.getRawY() - touchY);
                service.windowManager.updateViewLayout(service.popupView, params);
                return true;
        }
        return false;
    }
}
