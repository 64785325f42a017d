/*
 * Forwards each slide offset of an AdvanceDrawerLayout's drawer to
 * AdvanceDrawerLayout.applySlideOffset, together with the layout given at construction and the
 * sliding drawer view. State changes, opened and closed events are ignored.
 */
package zalrito.videoplayer.maxplayer.controls;

import android.view.View;

import zalrito.videoplayer.maxplayer.util.AdvanceDrawerLayout;

import androidx.drawerlayout.widget.DrawerLayout;

/** Slide listener for a {@link AdvanceDrawerLayout}. */
public class DrawerSlideListener implements DrawerLayout.DrawerListener {
    public final AdvanceDrawerLayout drawerLayout;

    public DrawerSlideListener(AdvanceDrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
    }

    @Override
    public void onDrawerStateChanged(int newState) {
        // Do nothing.
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        // Do nothing.
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        // Called on every frame of the drag or animation, so the offset moves between 0 (closed)
        // and 1 (open).
        AdvanceDrawerLayout.applySlideOffset(drawerLayout, drawerView, slideOffset);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        // Do nothing.
    }
}
