/*
 * Hosts a VerticalSeekBar as its first child and, at runtime, turns it upright with view rotation.
 * The child is measured with width and height specs swapped, given a width equal to the wrapper's
 * inner height, then placed by pivot, rotation and translation. In the layout editor the child
 * rotates its own drawing, so the wrapper only sizes it to the inner height and centers it across
 * the width. The seek bar calls relayout when its angle changes.
 */
package zalrito.videoplayer.maxplayer.equalizer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.core.view.ViewCompat;

public class VerticalSeekBarWrapper extends FrameLayout {
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredWidth;
        int measuredHeight;
        SeekBar seekBar = getChildSeekBar();
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // With no VerticalSeekBar child, or with an exact width, plain FrameLayout measuring
        // applies.
        if (seekBar == null || widthMode == MeasureSpec.EXACTLY) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int padHorizontal = getPaddingLeft() + getPaddingRight();
        int padVertical = getPaddingTop() + getPaddingBottom();
        int childWMSpec = MeasureSpec.makeMeasureSpec(Math.max(0, widthSize - padHorizontal), widthMode);
        int childHMSpec = MeasureSpec.makeMeasureSpec(Math.max(0, heightSize - padVertical), heightMode);
        VerticalSeekBar verticalSeekBar = getChildSeekBar();
        // At runtime the child lies flat before rotation, so it gets the height spec as its width
        // spec and its measured sizes are swapped. A child measuring 300 by 40 makes the wrapper's
        // content 40 wide and 300 tall, plus padding.
        if (verticalSeekBar != null ? verticalSeekBar.isRuntime() : false) {
            seekBar.measure(childHMSpec, childWMSpec);
            measuredWidth = seekBar.getMeasuredHeight();
            measuredHeight = seekBar.getMeasuredWidth();
        } else {
            seekBar.measure(childWMSpec, childHMSpec);
            measuredWidth = seekBar.getMeasuredWidth();
            measuredHeight = seekBar.getMeasuredHeight();
        }
        setMeasuredDimension(FrameLayout.resolveSizeAndState(padHorizontal + measuredWidth, widthMeasureSpec, 0), resolveSizeAndState(padVertical + measuredHeight, heightMeasureSpec, 0));
    }

    public VerticalSeekBarWrapper(Context context) {
        this(context, null);
    }

    public VerticalSeekBarWrapper(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalSeekBarWrapper(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Only the first child is considered; the result is null when there is no child or it is
     * another type.
     */
    private VerticalSeekBar getChildSeekBar() {
        View child = null;
        if (getChildCount() > 0) {
            child = getChildAt(0);
        }
        return child instanceof VerticalSeekBar ? (VerticalSeekBar) child : null;
    }

    public void relayout() {
        layoutChild(getWidth(), getHeight());
    }

    /**
     * Example with LTR, no padding, a wrapper of 100 by 300 and a child of 300 by 40: offset is
     * (100 - 40) / 2 = 30. At 90 the child turns clockwise about its top-left corner into x
     * -40..0, and a shift of 70 puts it at x 30..70. At 270 it turns into y -300..0, and shifts of
     * 30 and 300 bring it to x 30..70, y 0..300.
     */
    public final void layoutChild(int w, int h) {
        VerticalSeekBar seekBar = getChildSeekBar();
        if (seekBar != null) {
            boolean ltr = true;
            if (ViewCompat.getLayoutDirection(this) != View.LAYOUT_DIRECTION_LTR) {
                ltr = false;
            }
            int angle = seekBar.getRotationAngle();
            int childWidth = seekBar.getMeasuredWidth();
            int childHeight = seekBar.getMeasuredHeight();
            float offset = (Math.max(0, w - (getPaddingLeft() + getPaddingRight())) - childHeight) * 0.5f;
            ViewGroup.LayoutParams params = seekBar.getLayoutParams();
            // The child's length becomes the inner height, since after rotation its width runs
            // vertically.
            params.width = Math.max(0, h - (getPaddingTop() + getPaddingBottom()));
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            seekBar.setLayoutParams(params);
            seekBar.setPivotX(ltr ? 0.0f : params.width);
            seekBar.setPivotY(0.0f);
            if (angle != 90) {
                if (angle == 270) {
                    seekBar.setRotation(270.0f);
                    if (!ltr) {
                        seekBar.setTranslationX(-(offset + childHeight));
                        seekBar.setTranslationY(0.0f);
                        return;
                    }
                } else {
                    return;
                }
            } else {
                seekBar.setRotation(90.0f);
                if (ltr) {
                    seekBar.setTranslationX(offset + childHeight);
                    seekBar.setTranslationY(0.0f);
                    return;
                }
                offset = -offset;
            }
            seekBar.setTranslationX(offset);
            seekBar.setTranslationY(childWidth);
        }
    }

    /**
     * At runtime the child gets the inner height as its exact width and at most the inner width as
     * its height, before it is rotated into place. In the editor it is first measured with
     * unspecified specs to find its natural width, then centered by left margin: an inner width of
     * 100 and a natural width of 40 give a margin of 30.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        VerticalSeekBar verticalSeekBar = getChildSeekBar();
        if (verticalSeekBar != null ? verticalSeekBar.isRuntime() : false) {
            SeekBar seekBar = getChildSeekBar();
            if (seekBar != null) {
                int offsetW = getPaddingLeft() + getPaddingRight();
                int offsetH = getPaddingTop() + getPaddingBottom();
                seekBar.measure(MeasureSpec.makeMeasureSpec(Math.max(0, h - offsetH), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(Math.max(0, w - offsetW), MeasureSpec.AT_MOST));
            }
            layoutChild(w, h);
            super.onSizeChanged(w, h, oldw, oldh);
            return;
        }
        SeekBar seekBar = getChildSeekBar();
        if (seekBar != null) {
            int offsetW = getPaddingLeft() + getPaddingRight();
            int offsetH = getPaddingTop() + getPaddingBottom();
            LayoutParams params = (LayoutParams) seekBar.getLayoutParams();
            params.width = LayoutParams.WRAP_CONTENT;
            params.height = Math.max(0, h - offsetH);
            seekBar.setLayoutParams(params);
            seekBar.measure(0, 0);
            int measuredWidth = seekBar.getMeasuredWidth();
            seekBar.measure(MeasureSpec.makeMeasureSpec(Math.max(0, w - offsetW), MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(Math.max(0, h - offsetH), MeasureSpec.EXACTLY));
            params.gravity = Gravity.TOP | Gravity.LEFT;
            params.leftMargin = (Math.max(0, w - offsetW) - measuredWidth) / 2;
            seekBar.setLayoutParams(params);
        }
        super.onSizeChanged(w, h, oldw, oldh);
    }
}
