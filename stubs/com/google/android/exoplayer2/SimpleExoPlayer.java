// Stand-in for ExoPlayer's SimpleExoPlayer: keeps the playlist, current item, position, play/pause and audio session; decodes nothing.
package com.google.android.exoplayer2;

import android.net.Uri;

import java.util.ArrayList;

import com.google.android.exoplayer2.source.MediaSource;
import java.util.List;

public class SimpleExoPlayer {
    public final List<Uri> items = new ArrayList<>();
    public final List<EventListener> listeners = new ArrayList<>();
    public int currentWindow;
    public long position;
    public boolean playWhenReady;
    public int audioSessionId;

    // only the item change is reported.
    public interface EventListener {
        void onPositionDiscontinuity(int reason);
    }

    public void prepare(MediaSource source, boolean resetPosition, boolean resetState) {
        items.clear();
        source.collect(items);
        if (resetPosition) {
            currentWindow = 0;
            position = 0;
        }
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    // in the current item; nothing lies before its start
    public void seekTo(long positionMs) {
        position = Math.max(0, positionMs);
    }

    /**
     * Any index is accepted here, whereas ExoPlayer throws for an index outside a non-empty
     * playlist.
     */
    public void seekTo(int windowIndex, long positionMs) {
        boolean changed = windowIndex != currentWindow;
        currentWindow = windowIndex;
        seekTo(positionMs);
        // ExoPlayer reports a discontinuity on every seek; this stub reports only a change of
        // item.
        if (changed) {
            for (EventListener listener : new ArrayList<>(listeners)) {
                listener.onPositionDiscontinuity(1);
            }
        }
    }

    /**
     * Playing never advances this value; it stays where the last prepare or seek left it.
     */
    public long getCurrentPosition() {
        return position;
    }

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
