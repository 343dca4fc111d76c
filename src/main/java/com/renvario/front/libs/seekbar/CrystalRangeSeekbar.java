/*
 * Two-thumb range selector drawn and handled by hand. The thumbs' values are floats, and valueToX
 * and xToValue map between values and pixels on a bar inset by the thumb radius at each end. Every
 * down, move and up event maps x to a whole-number value, holds it against the other thumb, and
 * redraws and notifies only when the value changed. Changing the range without calling apply
 * leaves the selected values as they were, drawn against the new range.
 */
package com.renvario.front.libs.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.renvario.front.R;

/**
 * Range bar with a lower and an upper thumb over whole-number values. A touch takes the nearer
 * thumb and drags it; the lower thumb never passes the upper one. The listener receives both
 * values on each change.
 *
 * The range and start values are set with the setters and take effect on apply() (by default
 * 0 to 100, the whole range selected).
 */
public class CrystalRangeSeekbar extends View {

    private float minValue = 0;
    private float maxValue = 100;
    private float minStartValue = 0;
    private float maxStartValue = 100;
    /**
     * selectedMin and selectedMax hold the thumbs' current values; apply and moveTo both keep
     * selectedMin at or below selectedMax.
     */
    private float selectedMin = 0;
    private float selectedMax = 100;

    private OnRangeSeekbarChangeListener onRangeSeekbarChangeListener;

    private static final int NONE = 0;
    private static final int MIN_THUMB = 1;
    private static final int MAX_THUMB = 2;
    private static final int BOTH = 3;
    /**
     * Set on ACTION_DOWN and reset to NONE on up or cancel; BOTH means the thumbs overlapped, and
     * the first move that leaves their x turns it into one thumb.
     */
    private int pressedThumb = NONE;

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float barHeight;
    private float thumbRadius;

    public CrystalRangeSeekbar(Context context) {
        this(context, null);
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        float density = getResources().getDisplayMetrics().density;
        // A 4 dp bar and an 11 dp thumb radius, which also insets the bar from each side.
        barHeight = 4 * density;
        thumbRadius = 11 * density;
        barPaint.setColor(ContextCompat.getColor(context, R.color.cd2d4d6));
        highlightPaint.setColor(ContextCompat.getColor(context, R.color.main_color));
        thumbPaint.setColor(ContextCompat.getColor(context, R.color.white));
        thumbStrokePaint.setColor(ContextCompat.getColor(context, R.color.main_color));
        thumbStrokePaint.setStyle(Paint.Style.STROKE);
        thumbStrokePaint.setStrokeWidth(2 * density);
    }

    public CrystalRangeSeekbar setMinValue(float minValue) {
        this.minValue = minValue;
        return this;
    }

    public CrystalRangeSeekbar setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        return this;
    }

    public CrystalRangeSeekbar setMinStartValue(float minStartValue) {
        this.minStartValue = minStartValue;
        return this;
    }

    public CrystalRangeSeekbar setMaxStartValue(float maxStartValue) {
        this.maxStartValue = maxStartValue;
        return this;
    }

    /**
     * Puts the thumbs on the start values within the current range and reports them.
     */
    public void apply() {
        selectedMin = clamp(minStartValue);
        // The upper value is raised to the lower one when the start values are crossed; with range
        // 0 to 100 and starts of 80 and 20, both thumbs land on 80.
        selectedMax = Math.max(selectedMin, clamp(maxStartValue));
        invalidate();
        notifyListener();
    }

    /**
     * The listener receives the current values at once, then every change.
     */
    public void setOnRangeSeekbarChangeListener(OnRangeSeekbarChangeListener onRangeSeekbarChangeListener) {
        this.onRangeSeekbarChangeListener = onRangeSeekbarChangeListener;
        notifyListener();
    }

    public Number getSelectedMinValue() {
        // Math.round of a float returns an int, boxed here; values set by apply are not rounded
        // until read, so a start of 12.5 reads as 13.
        return Math.round(selectedMin);
    }

    public Number getSelectedMaxValue() {
        return Math.round(selectedMax);
    }

    private void notifyListener() {
        if (onRangeSeekbarChangeListener != null) {
            onRangeSeekbarChangeListener.valueChanged(getSelectedMinValue(), getSelectedMaxValue());
        }
    }

    private float clamp(float value) {
        // If minValue exceeds maxValue, the result is always minValue.
        return Math.max(minValue, Math.min(maxValue, value));
    }

    private float barLeft() {
        return getPaddingLeft() + thumbRadius;
    }

    private float barRight() {
        return getWidth() - getPaddingRight() - thumbRadius;
    }

    private float valueToX(float value) {
        float range = maxValue - minValue;
        // An empty range maps every value to the bar's left end; values outside the range are not
        // clamped here.
        float fraction = range <= 0 ? 0 : (value - minValue) / range;
        // With width 300, no padding and a 30 px thumb radius, the bar runs from 30 to 270, so
        // value 25 of 0 to 100 lands at 30 + 0.25 × 240 = 90.
        return barLeft() + fraction * (barRight() - barLeft());
    }

    private float xToValue(float x) {
        float width = barRight() - barLeft();
        float fraction = width <= 0 ? 0 : (x - barLeft()) / width;
        // Touches past either end pin to the range ends, and the result is rounded to a whole
        // number, so x = 90 in the example above gives back 25.
        fraction = Math.max(0, Math.min(1, fraction));
        return Math.round(minValue + fraction * (maxValue - minValue));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int width = resolveSize((int) (200 * density) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        // Default size is 200 dp of bar plus padding wide, and the thumb's diameter plus 2 dp plus
        // padding tall.
        int height = resolveSize((int) (2 * thumbRadius + 2 * density) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float minX = valueToX(selectedMin);
        float maxX = valueToX(selectedMax);

        rect.set(barLeft(), centerY - barHeight / 2, barRight(), centerY + barHeight / 2);
        canvas.drawRoundRect(rect, barHeight / 2, barHeight / 2, barPaint);
        rect.set(minX, centerY - barHeight / 2, maxX, centerY + barHeight / 2);
        // The highlight between the thumbs has square corners and is drawn over the rounded base
        // bar.
        canvas.drawRect(rect, highlightPaint);

        // The stroke is centred on the circle's edge, so shrinking the radius by the full stroke
        // width keeps the outer edge within thumbRadius.
        float radius = thumbRadius - thumbStrokePaint.getStrokeWidth();
        canvas.drawCircle(minX, centerY, radius, thumbPaint);
        canvas.drawCircle(minX, centerY, radius, thumbStrokePaint);
        canvas.drawCircle(maxX, centerY, radius, thumbPaint);
        canvas.drawCircle(maxX, centerY, radius, thumbStrokePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            // A disabled bar consumes nothing, so the gesture goes to other views.
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressedThumb = nearerThumb(event.getX());
                // Keeps a scrolling parent from taking the drag.
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
                moveTo(event.getX());
                // Reports the click for accessibility, then falls through to the cancel branch to
                // release the thumb and the parent.
                performClick();
                // fall through
            case MotionEvent.ACTION_CANCEL:
                pressedThumb = NONE;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    private int nearerThumb(float x) {
        float minDistance = Math.abs(x - valueToX(selectedMin));
        float maxDistance = Math.abs(x - valueToX(selectedMax));
        // The strict comparisons leave equal distances to the BOTH case.
        if (minDistance < maxDistance) {
            return MIN_THUMB;
        }
        if (maxDistance < minDistance) {
            return MAX_THUMB;
        }
        // Thumbs on top of each other: the direction of the drag decides, in moveTo.
        return BOTH;
    }

    private void moveTo(float x) {
        if (pressedThumb == BOTH) {
            float thumbX = valueToX(selectedMin);
            if (x < thumbX) {
                pressedThumb = MIN_THUMB;
            } else if (x > thumbX) {
                pressedThumb = MAX_THUMB;
            } else {
                // Exactly on the thumbs, the choice stays BOTH until a later move leaves that x.
                return;
            }
        }
        float value = xToValue(x);
        if (pressedThumb == MIN_THUMB) {
            // The lower thumb stops at the upper one; with selectedMax 60, a drag to value 75 sets
            // 60.
            value = Math.min(value, selectedMax);
            // Redraws and notifies only when the whole-number value changes, so small moves within
            // one step send nothing.
            if (value != selectedMin) {
                selectedMin = value;
                invalidate();
                notifyListener();
            }
        } else if (pressedThumb == MAX_THUMB) {
            value = Math.max(value, selectedMin);
            if (value != selectedMax) {
                selectedMax = value;
                invalidate();
                notifyListener();
            }
        }
    }
}
