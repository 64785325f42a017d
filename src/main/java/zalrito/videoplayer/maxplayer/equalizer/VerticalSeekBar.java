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
    public boolean isDragging;
    public Method setProgressMethod;
    public int rotationAngle = 90;

    // Uses the hidden ProgressBar.setProgress(int, boolean) when it exists, else the public setter
    public final void setProgressInternal(int progress, boolean fromUser) {
        synchronized (this) {
            if (this.setProgressMethod == null) {
                try {
                    Method method = ProgressBar.class.getDeclaredMethod("setProgress", new Class[]{Integer.TYPE, Boolean.TYPE});
                    method.setAccessible(true);
                    this.setProgressMethod = method;
                } catch (NoSuchMethodException unused) {
                }
            }
            Method method2 = this.setProgressMethod;
            if (method2 != null) {
                try {
                    method2.invoke(this, new Object[]{progress, fromUser});
                } catch (IllegalArgumentException | IllegalAccessException | InvocationTargetException unused) {
                }
            } else {
                super.setProgress(progress);
            }
            // Re-sends the current size so the drawables are laid out again for the new progress.
            onSizeChanged(super.getWidth(), super.getHeight(), 0, 0);
        }
    }

    public VerticalSeekBar(Context context) {
        super(context);
        initAttributes(context, null, 0, 0);
    }

    public VerticalSeekBar(Context context, AttributeSet aset) {
        super(context, aset);
        initAttributes(context, aset, 0, 0);
    }

    public VerticalSeekBar(Context context, AttributeSet aset, int style) {
        super(context, aset, style);
        initAttributes(context, aset, style, 0);
    }

    private VerticalSeekBarWrapper getWrapper() {
        ViewParent viewParent = getParent();
        return (viewParent instanceof VerticalSeekBarWrapper) ? (VerticalSeekBarWrapper) viewParent : null;
    }

    public boolean isRuntime() {
        return !isInEditMode();
    }

    /**
     * Only 90 and 270 are accepted from XML; any other value keeps the default of 90.
     */
    public final void initAttributes(Context context, AttributeSet set, int defStyleAttr, int defStyleRes) {
        ViewCompat.setLayoutDirection(this, View.LAYOUT_DIRECTION_LTR);
        if (set != null) {
            TypedArray array = context.obtainStyledAttributes(set, R.styleable.VerticalSeekBar, defStyleAttr, defStyleRes);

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
     * Angles other than 90 or 270 throw. At runtime the wrapper does the rotation, so it is asked
     * to relayout, and nothing happens without one.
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

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        if (!isRuntime()) {
            onSizeChanged(super.getWidth(), super.getHeight(), 0, 0);
        }
    }

    @Override
    public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (isRuntime()) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        ViewGroup.LayoutParams params = getLayoutParams();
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

    @Override
    public synchronized void onDraw(Canvas canvas) {
        // Outside runtime the canvas is turned here: for 90 it is rotated clockwise and shifted
        // back by the width, for 270 rotated the other way and shifted by the height.
        if (!isRuntime()) {
            int i = this.rotationAngle;
            if (i != 90) {
                if (i == 270) {
                    canvas.rotate(-90.0f);
                    canvas.translate((float) (-super.getHeight()), 0.0f);
                }
            } else {
                canvas.rotate(90.0f);
                canvas.translate(0.0f, (float) (-super.getWidth()));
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
        int progress = 0;
        // DPAD up and down step the value, with the sign set by the angle: up raises it at 270 and
        // lowers it at 90. Left and right are refused so focus can move.
        switch (keyCode) {
            case 19:
                handled = true;
                if (this.rotationAngle != 270) {
                    progress = -1;
                    break;
                } else {
                    progress = 1;
                    break;
                }
            case 20:
                handled = true;
                if (this.rotationAngle != 90) {
                    progress = -1;
                    break;
                } else {
                    progress = 1;
                    break;
                }
            case 21:
            case 22:
                return false;
            default:
                handled = false;
                break;
        }
        if (!handled) {
            return super.onKeyDown(keyCode, event);
        }
        // A step outside 0..max is dropped but the key is still consumed; e.g. progress 0,
        // increment 1, angle 90, up gives -1 and nothing changes.
        int newProgress = getProgress() + (getKeyProgressIncrement() * progress);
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
     * The track runs along the height, minus the left and right padding, because the bar is drawn
     * rotated. E.g. height 200, padding 10 each, track 180; at 90 a touch at y=100 gives
     * 90/180=0.5, so 50 of max 100.
     */
    public final void updateProgressFromTouch(MotionEvent event) {
        float pos;
        int paddingLeft = super.getPaddingLeft();
        int offset = paddingLeft + super.getPaddingRight();
        int trackLength = getHeight() - offset;
        int pos2 = (int) event.getY();
        int i = this.rotationAngle;
        if (i != 90) {
            if (i != 270) {
                pos = 0.0f;
            } else {
                pos = (float) (getHeight() - paddingLeft - pos2);
            }
        } else {
            pos = (float) (pos2 - paddingLeft);
        }
        float pos3 = 0.0f;
        // Touches before the track start, or a zero-length track, give 0; past the end they clamp
        // to max.
        if (pos >= 0.0f && trackLength != 0) {
            pos3 = pos > ((float) trackLength) ? 1.0f : pos / ((float) trackLength);
        }
        float progress = pos3 * ((float) getMax());
        setProgressInternal((int) progress, true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isRuntime()) {
            boolean result = super.onTouchEvent(event);
            // While the bar consumes a gesture the parent may not intercept it, so a scrolling
            // parent cannot take the drag; release and cancel hand it back.
            if (result) {
                switch (event.getAction()) {
                    case 0:
                        setParentDisallowIntercept(true);
                        break;
                    case 1:
                    case 3:
                        setParentDisallowIntercept(false);
                        break;
                }
            }
            return result;
        } else if (!isEnabled()) {
            return false;
        } else {
            switch (event.getAction()) {
                case 0:
                    setPressed(true);
                    beginTouch();
                    updateProgressFromTouch(event);
                    setParentDisallowIntercept(true);
                    break;
                case 1:
                    // A release with no drag in progress counts as a tap and still sets the value.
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
                case 2:
                    if (this.isDragging) {
                        updateProgressFromTouch(event);
                    }
                    // Moves return without redrawing
                    return true;
                case 3:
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
