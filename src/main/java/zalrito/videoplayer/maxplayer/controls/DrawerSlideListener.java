package zalrito.videoplayer.maxplayer.controls;

import android.view.View;

import b.m.a.a_2.d_2;

import zalrito.videoplayer.maxplayer.util.AdvanceDrawerLayout;

/** Slide listener for a {@link AdvanceDrawerLayout}. */
public class DrawerSlideListener implements d_2 {
    public final AdvanceDrawerLayout drawerLayout;

    public DrawerSlideListener(AdvanceDrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
    }

    @Override
    public void a(int newState) {
        // Do nothing.
    }

    @Override
    public void a(View drawerView) {
        // Do nothing.
    }

    /**
     * Only the slide callback does work: it forwards every offset to AdvanceDrawerLayout. The
     * open, close and state callbacks are ignored.
     */
    @Override
    public void a(View drawerView, float slideOffset) {
        AdvanceDrawerLayout.applySlideOffset(drawerLayout, drawerView, slideOffset);
    }

    @Override
    public void b(View drawerView) {
        // Do nothing.
    }
}
