// Stand-in for androidx DrawerLayout: a FrameLayout whose start-gravity child
// slides in over the content.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Supports one left-side drawer, dragged or set at once; androidx animates and allows a drawer on
 * each side.
 */
public class DrawerLayout extends FrameLayout {

    // a(int) state, a(View) opened, a(View, float) slide, b(View) closed
    public interface DrawerListener {
        /**
         * Never called by this stub, unlike androidx, which reports idle, dragging and settling.
         */
        void onDrawerStateChanged(int newState);

        void onDrawerOpened(View drawerView);

        void onDrawerSlide(View drawerView, float slideOffset);

        void onDrawerClosed(View drawerView);
    }

    public final List<DrawerListener> listeners = new ArrayList<>();
    public float offset;
    private float downX;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addDrawerListener(DrawerListener listener) {
        listeners.add(listener);
    }

    public View drawer() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
            // Only a child resolving to left counts, so an end drawer in a left-to-right layout is
            // never found.
            if ((Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT) {
                return child;
            }
        }
        return null;
    }

    /**
     * The gravity is ignored; open means the offset is exactly 1.
     */
    public boolean isDrawerOpen(int gravity) {
        return offset == 1f;
    }

    /**
     * Jumps at once, with no animation.
     */
    public void openDrawer(int gravity) {
        setDrawerOffset(1f);
    }

    public void closeDrawer(int gravity) {
        setDrawerOffset(0f);
    }

    // Moves the drawer to the offset (0 closed, 1 open) and tells the listeners.
    public void setDrawerOffset(float slideOffset) {
        View drawer = drawer();
        float old = offset;
        offset = Math.max(0f, Math.min(1f, slideOffset));
        if (drawer == null || old == offset) {
            return;
        }
        drawer.setTranslationX(-(1f - offset) * drawer.getWidth());
        for (DrawerListener listener : listeners) {
            listener.onDrawerSlide(drawer, offset);
        }
        if (offset == 1f) {
            for (DrawerListener listener : listeners) listener.onDrawerOpened(drawer);
        } else if (offset == 0f) {
            for (DrawerListener listener : listeners) listener.onDrawerClosed(drawer);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View drawer = drawer();
        if (drawer != null) {
            drawer.setTranslationX(-(1f - offset) * drawer.getWidth());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A drag that starts at the start edge, or anywhere while open, moves the drawer.
        View drawer = drawer();
        return drawer != null && ev.getActionMasked() == MotionEvent.ACTION_DOWN
                && (offset > 0f || ev.getX() < getWidth() / 20f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View drawer = drawer();
        if (drawer == null || drawer.getWidth() == 0) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX() - offset * drawer.getWidth();
                return true;
            case MotionEvent.ACTION_MOVE:
                setDrawerOffset((ev.getX() - downX) / drawer.getWidth());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setDrawerOffset(offset > 0.5f ? 1f : 0f);
                return true;
        }
        return false;
    }
}
