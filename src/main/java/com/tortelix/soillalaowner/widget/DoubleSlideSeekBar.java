/*
 * Keeps the two values in small and big, ordered (small <= big) and inside MIN..MAX on every path:
 * setProgress clamps and orders its input, and a drag clamps through toValue and stops each thumb
 * at the other. toX and toValue are linear maps over the width less one radius at each end, so the
 * thumb circles stay inside the view. The listener is called only on ACTION_UP; setProgress and
 * resetRange just redraw.
 */
package com.tortelix.soillalaowner.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.tortelix.soillalaowner.widget.range.CustomDialog;

/**
 * Two-thumb slider choosing a salary range from 0 to 15000. Dragging a thumb moves the one nearer
 * the touch; the thumbs cannot cross. The listener gets the range when a drag ends.
 */
public class DoubleSlideSeekBar extends View {

    public interface OnRangeListener {
        void onRange(CustomDialog range);
    }

    public static final float MIN = 0;
    public static final float MAX = 15000;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float small = MIN;
    private float big = MAX;
    private boolean draggingSmall;
    private OnRangeListener listener;

    public DoubleSlideSeekBar(Context context) {
        this(context, null);
    }

    public DoubleSlideSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        linePaint.setColor(Color.parseColor("#FFD169"));
        linePaint.setStrokeWidth(4 * density);
        thumbPaint.setColor(Color.parseColor("#F96A0E"));
    }

    public void setOnRangeListener(OnRangeListener listener) {
        this.listener = listener;
    }

    /** Puts the thumbs on the range; null puts them on the ends. */
    public void setProgress(CustomDialog range) {
        if (range == null) {
            resetRange();
            return;
        }
        small = clamp(range.getSmallRange());
        // Raising big to small keeps the order when the given range is reversed, e.g. small 9000
        // and big 3000 put both thumbs at 9000.
        big = Math.max(small, clamp(range.getBigRange()));
        invalidate();
    }

    public void resetRange() {
        small = MIN;
        big = MAX;
        invalidate();
    }

    public CustomDialog getRange() {
        return new CustomDialog(small, big);
    }

    private static float clamp(float value) {
        return Math.max(MIN, Math.min(MAX, value));
    }

    private float radius() {
        // A quarter of the height, so a thumb's diameter is half the view height.
        return getHeight() / 4f;
    }

    private float toX(float value) {
        float r = radius();
        // e.g. width 1000 and height 80 give radius 20, so 0 maps to x 20, 7500 to x 500 and 15000
        // to x 980.
        return r + (getWidth() - 2 * r) * (value - MIN) / (MAX - MIN);
    }

    private float toValue(float x) {
        float r = radius();
        float width = getWidth() - 2 * r;
        // Before layout, or when the view is narrower than one thumb, the usable width is zero or
        // less and any touch reads as MIN instead of dividing by it.
        return width <= 0 ? MIN : clamp(MIN + (x - r) / width * (MAX - MIN));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        canvas.drawLine(toX(MIN), y, toX(MAX), y, linePaint);
        canvas.drawCircle(toX(small), y, radius(), thumbPaint);
        canvas.drawCircle(toX(big), y, radius(), thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float value = toValue(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The thumb nearer in value units is picked; a tie goes to small.
                draggingSmall = Math.abs(value - small) <= Math.abs(value - big);
                // Stops a scrolling parent from taking the gesture over mid-drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through: the thumb jumps to the touch
            case MotionEvent.ACTION_MOVE:
                if (draggingSmall) {
                    // Each thumb stops at the other, so they can meet but not cross.
                    small = Math.min(value, big);
                } else {
                    big = Math.max(value, small);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (listener != null) {
                    listener.onRange(getRange());
                }
                return true;
            default:
                // Other actions, such as a cancel, get the default handling and do not notify the
                // listener.
                return super.onTouchEvent(event);
        }
    }
}
