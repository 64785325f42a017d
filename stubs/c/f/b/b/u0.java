// Stand-in for ExoPlayer's SimpleExoPlayer (shrunk c.f.b.b.u0): keeps the playlist, current item, position, play/pause and audio session; decodes nothing.
package c.f.b.b;

import android.net.Uri;

import c.f.b.b.e1.c0;

import java.util.ArrayList;
import java.util.List;

public class u0 {
    public final List<Uri> items = new ArrayList<>();
    public final List<EventListener> listeners = new ArrayList<>();
    public int currentWindow;
    public long position;
    public boolean playWhenReady;
    public int audioSessionId;

    // Player.EventListener; only the item change is reported.
    public interface EventListener {
        void onPositionDiscontinuity(int reason);
    }

    // prepare(mediaSource, resetPosition, resetState)
    public void a(c0 source, boolean resetPosition, boolean resetState) {
        items.clear();
        source.collect(items);
        if (resetPosition) {
            currentWindow = 0;
            position = 0;
        }
    }

    // setPlayWhenReady
    public void a(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    // getPlayWhenReady
    public boolean f() {
        return playWhenReady;
    }

    // seekTo(positionMs) in the current item; nothing lies before its start
    public void a(long positionMs) {
        position = Math.max(0, positionMs);
    }

    // seekTo(windowIndex, positionMs)
    public void a(int windowIndex, long positionMs) {
        boolean changed = windowIndex != currentWindow;
        currentWindow = windowIndex;
        a(positionMs);
        if (changed) {
            for (EventListener listener : new ArrayList<>(listeners)) {
                listener.onPositionDiscontinuity(1);
            }
        }
    }

    // getCurrentPosition
    public long q() {
        return position;
    }

    // The members below are called only by code written since, under ExoPlayer's real names.
    public int getCurrentWindowIndex() {
        return currentWindow;
    }

    public int getAudioSessionId() {
        return audioSessionId;
    }

    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    public void release() {
        playWhenReady = false;
        listeners.clear();
    }
}
