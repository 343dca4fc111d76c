/*
 * Draws a horizontal track with a highlighted part up to a round thumb, and turns touches into
 * values. selectedValue is the one state that drawing, touch and the listener share. The
 * constructor and apply() set it from the clamped start value, moveTo() sets it from a touch x
 * through xToValue(), and onDraw() maps it back to x through valueToX(). A change made through
 * apply() or moveTo() redraws the view and reports the rounded value.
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
 * Seek bar with one thumb over whole-number values. Dragging or tapping the bar moves the thumb,
 * and the listener receives each new value.
 *
 * The range and the start value come from the layout (android:min, android:max and
 * android:progress; by default 0, 100 and the minimum) or from the setters, which take effect on
 * apply().
 */
public class CrystalSeekbar extends View {

    /**
     * Attributes are read under the platform's android namespace, so a layout can use the standard
     * min, max and progress attributes without a custom styleable.
     */
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private float minValue;
    private float maxValue;
    private float minStartValue;
    /**
     * Value the thumb shows. clamp() or xToValue() keeps it within minValue and maxValue, and it
     * is a whole number once it comes from a touch.
     */
    private float selectedValue;

    private OnSeekbarChangeListener onSeekbarChangeListener;

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float barHeight;
    private float thumbRadius;

    public CrystalSeekbar(Context context) {
        this(context, null);
    }

    public CrystalSeekbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CrystalSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        minValue = 0;
        maxValue = 100;
        if (attrs != null) {
            // Raw attribute reads: each falls back to its default when the attribute is absent,
            // and a missing progress starts the thumb at the minimum.
            minValue = attrs.getAttributeIntValue(ANDROID_NS, "min", 0);
            maxValue = attrs.getAttributeIntValue(ANDROID_NS, "max", 100);
            minStartValue = attrs.getAttributeIntValue(ANDROID_NS, "progress", (int) minValue);
        } else {
            minStartValue = minValue;
        }
        // Clamping keeps an out-of-range start value from placing the thumb off the bar; for min
        // 0, max 100 and progress 150 the thumb starts at 100.
        selectedValue = clamp(minStartValue);

        float density = getResources().getDisplayMetrics().density;
        // Sizes are given in dp and converted to pixels. thumbRadius also sets how far the bar's
        // ends are inset and how tall onMeasure makes the view.
        barHeight = 4 * density;
        thumbRadius = 11 * density;
        barPaint.setColor(ContextCompat.getColor(context, R.color.cd2d4d6));
        highlightPaint.setColor(ContextCompat.getColor(context, R.color.main_color));
        thumbPaint.setColor(ContextCompat.getColor(context, R.color.white));
        thumbStrokePaint.setColor(ContextCompat.getColor(context, R.color.main_color));
        thumbStrokePaint.setStyle(Paint.Style.STROKE);
        thumbStrokePaint.setStrokeWidth(2 * density);
    }

    /**
     * Only stores the value: the thumb does not move and the listener hears nothing until apply().
     * Returns this so that apply() can be chained.
     */
    public CrystalSeekbar setMinStartValue(float minStartValue) {
        this.minStartValue = minStartValue;
        return this;
    }

    /**
     * Puts the thumb on the start value within the current range and reports it.
     */
    public void apply() {
        selectedValue = clamp(minStartValue);
        invalidate();
        notifyListener();
    }

    /**
     * The listener receives the current value at once, then every change.
     */
    public void setOnSeekbarChangeListener(OnSeekbarChangeListener onSeekbarChangeListener) {
        this.onSeekbarChangeListener = onSeekbarChangeListener;
        notifyListener();
    }

    public Number getSelectedMinValue() {
        // Math.round on a float gives an int, so the Number handed out is an Integer; 24.5 becomes
        // 25.
        return Math.round(selectedValue);
    }

    private void notifyListener() {
        if (onSeekbarChangeListener != null) {
            onSeekbarChangeListener.valueChanged(getSelectedMinValue());
        }
    }

    private float clamp(float value) {
        // Takes the upper bound first, then the lower. If minValue were above maxValue, every
        // input would come out as minValue: min 10, max 5 and value 7 give 10.
        return Math.max(minValue, Math.min(maxValue, value));
    }

    private float barLeft() {
        // The bar is inset by the thumb radius at both ends, so a thumb centred on either end
        // stays inside the padding.
        return getPaddingLeft() + thumbRadius;
    }

    private float barRight() {
        return getWidth() - getPaddingRight() - thumbRadius;
    }

    private float valueToX(float value) {
        float range = maxValue - minValue;
        // With an empty range (max not above min), the thumb stays at the left end instead of
        // dividing by zero. Example: padding 0, density 1 and width 222 give a bar from 11 to 211,
        // and value 25 of 0..100 maps to 11 + 0.25 * 200 = 61.
        float fraction = range <= 0 ? 0 : (value - minValue) / range;
        return barLeft() + fraction * (barRight() - barLeft());
    }

    private float xToValue(float x) {
        float width = barRight() - barLeft();
        float fraction = width <= 0 ? 0 : (x - barLeft()) / width;
        // Touches beyond either end of the bar clamp to that end, and the result is rounded to a
        // whole number. With the bar above, x 61 gives 25 and x 5 gives the minimum.
        fraction = Math.max(0, Math.min(1, fraction));
        return Math.round(minValue + fraction * (maxValue - minValue));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int width = resolveSize((int) (200 * density) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        // Asks for 200dp of width, and for the thumb's diameter plus 2dp of height, each plus
        // padding; resolveSize lets an exact or at-most spec from the parent win.
        int height = resolveSize((int) (2 * thumbRadius + 2 * density) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float thumbX = valueToX(selectedValue);

        // Draws the track first, then the highlight from the left end to the thumb, then the thumb
        // on top so it covers the highlight's end.
        rect.set(barLeft(), centerY - barHeight / 2, barRight(), centerY + barHeight / 2);
        canvas.drawRoundRect(rect, barHeight / 2, barHeight / 2, barPaint);
        rect.set(barLeft(), centerY - barHeight / 2, thumbX, centerY + barHeight / 2);
        canvas.drawRoundRect(rect, barHeight / 2, barHeight / 2, highlightPaint);

        // The stroke is centred on the outline, so shrinking the radius by the stroke width keeps
        // the thumb's outer edge within thumbRadius. The fill is drawn before the stroke.
        canvas.drawCircle(thumbX, centerY, thumbRadius - thumbStrokePaint.getStrokeWidth(), thumbPaint);
        canvas.drawCircle(thumbX, centerY, thumbRadius - thumbStrokePaint.getStrokeWidth(), thumbStrokePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled bar returns false, so it consumes no gesture and its value cannot change.
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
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
                // performClick runs any click listener on release, then control falls through so
                // that UP and CANCEL both hand intercepting back to the parent.
                performClick();
                // fall through
            case MotionEvent.ACTION_CANCEL:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                return true;
        }
        // Other actions, such as a second finger, go to the default View handling.
        return super.onTouchEvent(event);
    }

    private void moveTo(float x) {
        float value = xToValue(x);
        // The comparison is on the rounded value, so moves within the same whole number neither
        // redraw nor notify.
        if (value != selectedValue) {
            selectedValue = value;
            invalidate();
            notifyListener();
        }
    }
}
