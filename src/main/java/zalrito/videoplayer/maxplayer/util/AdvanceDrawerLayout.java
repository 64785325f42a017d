package zalrito.videoplayer.maxplayer.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Drawer layout that pushes and shrinks the main content while the drawer slides over it.
 */
public class AdvanceDrawerLayout extends DrawerLayout {
    // How much smaller the content gets when the drawer is fully open.
    public static final float CONTENT_SCALE = 0.2f;

    public AdvanceDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Moves the content (the first child) along with the drawer's edge and scales it down by up
     * to CONTENT_SCALE as the drawer opens.
     */
    public static void applySlideOffset(AdvanceDrawerLayout drawerLayout, View drawerView, float slideOffset) {
        // The first child is taken as the content. With no child, or when that child is the drawer
        // itself, there is nothing to move.
        View content = drawerLayout.getChildAt(0);
        if (content == null || content == drawerView) {
            return;
        }
        // For a slideOffset of 0..1 the scale runs from 1 down to 0.8. Half open gives 1 - 0.2 *
        // 0.5 = 0.9.
        float scale = 1f - CONTENT_SCALE * slideOffset;
        content.setScaleX(scale);
        content.setScaleY(scale);
        // The shift equals the visible part of the drawer. A 300 px drawer half open moves the
        // content 150 px.
        content.setTranslationX(drawerView.getWidth() * slideOffset);
    }
}
