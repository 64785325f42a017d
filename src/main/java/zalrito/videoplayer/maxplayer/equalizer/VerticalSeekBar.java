/*
 * Implements a seek bar shown upright at 90 or 270 degrees, working in two modes. At runtime it
 * measures, draws and handles touch as an ordinary horizontal seek bar, and its
 * VerticalSeekBarWrapper parent turns and places it with view rotation. In the layout editor it
 * instead swaps width and height when measuring and sizing, rotates the canvas before drawing and
 * maps touch Y to progress itself. D-pad keys move progress in the direction matching the angle in
 * both modes.
 */
package zalrito.videoplayer.maxplayer.equalizer;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.view.ViewCompat;

import zalrito.videoplayer.maxplayer.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class VerticalSeekBar extends AppCompatSeekBar {
    /**
     * Set while an edit-mode touch gesture is in progress; the runtime touch path never reads it.
     */
    public boolean isDragging;
    public Method setProgressMethod;
    /**
     * initAttributes and setRotationAngle only ever store 90 or 270; 90 is the default.
     */
    public int rotationAngle = 90;

    // Uses the hidden ProgressBar.setProgress(int, boolean) when it exists, else the public setter
    public final void setProgressInternal(int progress, boolean fromUser) {
        synchronized (this) {
            // The lookup runs whenever the cache is empty, so when the method is missing it is
            // repeated on every call.
            if (this.setProgressMethod == null) {
                try {
                    Method method = ProgressBar.class.getDeclaredMethod("setProgress", new Class[]{Integer.TYPE, Boolean.TYPE});
                    method.setAccessible(true);
                    this.setProgressMethod = method;
                } catch (NoSuchMethodException unused) {
                }
            }
            Method progressMethod = this.setProgressMethod;
            if (progressMethod != null) {
                try {
                    // A failed invoke is swallowed, leaving progress unchanged with no fallback to
                    // super.setProgress.
                    progressMethod.invoke(this, new Object[]{progress, fromUser});
                } catch (IllegalArgumentException | IllegalAccessException | InvocationTargetException unused) {
                }
            } else {
                super.setProgress(progress);
            }
            onSizeChanged(super.getWidth(), super.getHeight(), 0, 0);
        }
    }

    public VerticalSeekBar(Context context) {
        super(context);
        initAttributes(context, null, 0, 0);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0, 0);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
        initAttributes(context, attrs, style, 0);
    }

    private VerticalSeekBarWrapper getWrapper() {
        ViewParent viewParent = getParent();
        return (viewParent instanceof VerticalSeekBarWrapper) ? (VerticalSeekBarWrapper) viewParent : null;
    }

    public boolean isRuntime() {
        return !isInEditMode();
    }

    /**
     * Forces left-to-right direction so the track is never mirrored, then reads seekBarRotation.
     * The default of 0, or any value other than 90 or 270 such as 180, is ignored and leaves the
     * angle at 90 rather than failing.
     */
    public final void initAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        ViewCompat.setLayoutDirection(this, View.LAYOUT_DIRECTION_LTR);
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.VerticalSeekBar, defStyleAttr, defStyleRes);

            int angle = array.getInteger(R.styleable.VerticalSeekBar_seekBarRotation, 0);
            if ((angle == 90 || angle == 270)) {
                this.rotationAngle = angle;
            }
            array.recycle();
        }
    }

    public int getRotationAngle() {
        return this.rotationAngle;
    }

    /**
     * Unlike attribute parsing, an invalid angle here throws, and setting the current angle again
     * does nothing. At runtime the wrapper parent re-lays out the rotated child, and with no
     * wrapper parent nothing else changes. In the editor a new layout pass is requested instead.
     */
    public void setRotationAngle(int angle) {
        boolean valid;
        if (angle == 90 || angle == 270) {
            valid = true;
        } else {
            valid = false;
        }
        if (valid) {
            if (this.rotationAngle != angle) {
                this.rotationAngle = angle;
                if (isRuntime()) {
                    VerticalSeekBarWrapper wrapper = getWrapper();
                    if (wrapper != null) {
                        wrapper.relayout();
                        return;
                    }
                    return;
                }
                requestLayout();
                return;
            }
            return;
        }
        throw new IllegalArgumentException("Invalid angle specified :" + angle);
    }

    @Override
    public void setThumb(Drawable thumb) {
        super.setThumb(thumb);
    }

    /**
     * In edit mode the size is replayed through the swapped onSizeChanged so the drawn track
     * follows the new value.
     */
    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        if (!isRuntime()) {
            onSizeChanged(super.getWidth(), super.getHeight(), 0, 0);
        }
    }

    /**
     * In the editor the bar is measured as horizontal with the specs swapped, and the result is
     * swapped back. Given width 40 and height 300, it measures 300 by 40 and reports 40 by 300.
     */
    @Override
    public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (isRuntime()) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        ViewGroup.LayoutParams params = getLayoutParams();
        // When layout params carry a fixed height of zero or more, that height is reported instead
        // of the measured width.
        if (!isInEditMode() || params == null || params.height < 0) {
            setMeasuredDimension(super.getMeasuredHeight(), super.getMeasuredWidth());
        } else {
            setMeasuredDimension(super.getMeasuredHeight(), params.height);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (isRuntime()) {
            super.onSizeChanged(w, h, oldw, oldh);
        } else {
            super.onSizeChanged(h, w, oldh, oldw);
        }
    }

    /**
     * The canvas is turned here only in the editor; at runtime the wrapper rotates the whole view.
     * Each translate moves the rotated drawing back inside the view bounds.
     */
    @Override
    public synchronized void onDraw(Canvas canvas) {
        if (!isRuntime()) {
            int angle = this.rotationAngle;
            if (angle != 90) {
                if (angle == 270) {
                    canvas.rotate(-90.0f);
                    canvas.translate(-super.getHeight(), 0.0f);
                }
            } else {
                canvas.rotate(90.0f);
                canvas.translate(0.0f, -super.getWidth());
            }
        }
        super.onDraw(canvas);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled;
        if (!isEnabled()) {
            return super.onKeyDown(keyCode, event);
        }
        int direction = 0;
        // At 90 the track's end is at the bottom, so up lowers progress and down raises it; at 270
        // both are reversed. Left and right return false without reaching super, so they never
        // move the bar.
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP:
                handled = true;
                if (this.rotationAngle != 270) {
                    direction = -1;
                    break;
                } else {
                    direction = 1;
                    break;
                }
            case KeyEvent.KEYCODE_DPAD_DOWN:
                handled = true;
                if (this.rotationAngle != 90) {
                    direction = -1;
                    break;
                } else {
                    direction = 1;
                    break;
                }
            case KeyEvent.KEYCODE_DPAD_LEFT:
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                return false;
            default:
                handled = false;
                break;
        }
        if (!handled) {
            return super.onKeyDown(keyCode, event);
        }
        // A step that would leave 0..max is dropped, not clamped, yet the key still counts as
        // handled. With max 100, progress 98 and increment 5, pressing down at 90 leaves progress
        // at 98.
        int newProgress = getProgress() + (getKeyProgressIncrement() * direction);
        if (newProgress >= 0 && newProgress <= getMax()) {
            setProgressInternal(newProgress, true);
        }
        return true;
    }

    public final void setParentDisallowIntercept(boolean disallowIntercept) {
        ViewParent viewParent = getParent();
        if (viewParent != null) {
            viewParent.requestDisallowInterceptTouchEvent(disallowIntercept);
        }
    }

    public final void beginTouch() {
        this.isDragging = true;
    }

    /**
     * Horizontal padding is used along the height because it lies along the track once rotated. At
     * 90 the position counts down from the top, and at 270 up from the bottom. For example, height
     * 300, paddings 10 and Y 150 give position 140 on a track of 280, fraction 0.5, and with max
     * 100 a progress of 50. Positions before the track give 0, positions past it give 1, and an
     * empty track gives 0.
     */
    public final void updateProgressFromTouch(MotionEvent event) {
        float pos;
        int paddingLeft = super.getPaddingLeft();
        int offset = paddingLeft + super.getPaddingRight();
        int trackLength = getHeight() - offset;
        int touchY = (int) event.getY();
        int angle = this.rotationAngle;
        if (angle != 90) {
            if (angle != 270) {
                pos = 0.0f;
            } else {
                pos = getHeight() - paddingLeft - touchY;
            }
        } else {
            pos = touchY - paddingLeft;
        }
        float fraction = 0.0f;
        if (pos >= 0.0f && trackLength != 0) {
            fraction = pos > trackLength ? 1.0f : pos / trackLength;
        }
        float progress = fraction * getMax();
        setProgressInternal((int) progress, true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // At runtime the standard handling is kept, and parent interception is blocked only from a
        // consumed down until up or cancel.
        if (isRuntime()) {
            boolean result = super.onTouchEvent(event);
            if (result) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        setParentDisallowIntercept(true);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        setParentDisallowIntercept(false);
                        break;
                }
            }
            return result;
        } else if (!isEnabled()) {
            return false;
        } else {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    setPressed(true);
                    beginTouch();
                    updateProgressFromTouch(event);
                    setParentDisallowIntercept(true);
                    break;
                case MotionEvent.ACTION_UP:
                    // An up with no drag before it still sets progress from that single point.
                    if (!this.isDragging) {
                        beginTouch();
                        updateProgressFromTouch(event);
                        this.isDragging = false;
                        setParentDisallowIntercept(false);
                        break;
                    } else {
                        updateProgressFromTouch(event);
                        this.isDragging = false;
                        setPressed(false);
                        break;
                    }
                case MotionEvent.ACTION_MOVE:
                    if (this.isDragging) {
                        updateProgressFromTouch(event);
                    }
                    // Moves return without redrawing
                    return true;
                case MotionEvent.ACTION_CANCEL:
                    if (this.isDragging) {
                        this.isDragging = false;
                        setPressed(false);
                        break;
                    }
                    break;
                default:
                    return true;
            }
            invalidate();
            return true;
        }
    }
}
