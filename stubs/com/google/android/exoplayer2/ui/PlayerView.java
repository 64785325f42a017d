// Stand-in for ExoPlayer's PlayerView: holds the player and resize mode; draws nothing.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import c.f.b.b.u0;

public class PlayerView extends FrameLayout {
    public u0 player;
    public int resizeMode;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(u0 player) {
        this.player = player;
    }

    public u0 getPlayer() {
        return player;
    }

    public void setResizeMode(int resizeMode) {
        this.resizeMode = resizeMode;
    }
}
