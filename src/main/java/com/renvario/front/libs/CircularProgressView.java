/*
 * Spinning-arc loading indicator. A looping ValueAnimator moves a phase from 0 to 1, each update
 * stores it and invalidates, and onDraw turns the phase into the arc's start angle and sweep. The
 * attach, detach and visibility callbacks all go through updateAnimation, which keeps at most one
 * animator and cancels it once the view cannot be seen.
 */
package com.renvario.front.libs;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.renvario.front.R;

/**
 * Indeterminate progress: an arc in the app's main colour that spins and grows and shrinks while
 * the view is attached and visible.
 */
public class CircularProgressView extends View {

    private static final long ROTATION_DURATION = 1200;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    /**
     * Null while stopped; startAnimation returns early when it is set, so repeated attach and
     * visibility callbacks never stack animators.
     */
    private ValueAnimator animator;
    private float phase;

    public CircularProgressView(Context context) {
        super(context);
        init();
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircularProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // A 3 dp stroke, for example 6 px at density 2.
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        paint.setColor(ResourceCompat.getColor(getContext(), R.color.main_color));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize uses this 40 dp size for wrap_content, caps it at an at-most limit and gives
        // way to an exact size.
        int defaultSize = (int) (40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(defaultSize, widthMeasureSpec), resolveSize(defaultSize, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float inset = paint.getStrokeWidth() / 2;
        // Centres the largest square that fits inside the padding and insets it by half the stroke
        // so the stroke is not clipped; for 200 by 120 px, no padding and a 6 px stroke, size is
        // 120, left is 40 and the bounds become 43, 3, 157, 117.
        float size = Math.min(w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (w - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (h - getPaddingTop() - getPaddingBottom() - size) / 2;
        bounds.set(left + inset, top + inset, left + size - inset, top + size - inset);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // One turn per phase unit; the sweep grows to 270 degrees and shrinks back each turn.
        float startAngle = phase * 360f - 90f;
        // Phase 0 gives start -90, the top, and a 30 degree sweep; phase 0.5 gives start 90 and a
        // 270 degree sweep; phase 1 returns to the first values, so each loop joins the next
        // without a jump.
        float sweep = 30f + 240f * (float) Math.abs(Math.sin(Math.PI * phase));
        canvas.drawArc(bounds, startAngle, sweep, false, paint);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelled on detach; a later attach starts a new animator through updateAnimation.
        stopAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        updateAnimation();
    }

    /**
     * Spins only while it can be seen, so a hidden or detached view leaves no animation running.
     */
    private void updateAnimation() {
        // isShown requires this view and every ancestor to be visible, with the view attached to a
        // window.
        if (isAttachedToWindow() && isShown()) {
            startAnimation();
        } else {
            stopAnimation();
        }
    }

    private void startAnimation() {
        if (animator != null) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(ROTATION_DURATION);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phase = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    private void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }
}
