/*
 * ViewPager whose page-change animation can be lengthened or shortened, and whose drag paging can
 * be switched off. At construction it uses reflection to swap the pager's internal scroller for a
 * DurationScroller, which setScrollDurationFactor then adjusts. Both touch overrides read the
 * pagingEnabled flag, true by default, on every event.
 */
package com.renvario.front.libs.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Interpolator;

import androidx.core.view.MotionEventCompat;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class ViewPagerCustomDuration extends ViewPager {

    private DurationScroller scroller = null;
    private boolean pagingEnabled=true;

    public ViewPagerCustomDuration(Context context) {
        super(context);
        postInitViewPager();
    }

    public ViewPagerCustomDuration(Context context, AttributeSet attrs) {
        super(context, attrs);
        postInitViewPager();
    }

    // Replaces the pager's internal scroller (field "m") with one built on its interpolator (static field "f")
    private void postInitViewPager() {
        try {
            Field scroller = ViewPager.class.getDeclaredField("m");
            scroller.setAccessible(true);
            Field interpolator = ViewPager.class.getDeclaredField("f");
            interpolator.setAccessible(true);

            // get(null) reads the static field, so the new scroller uses ViewPager's own
            // interpolator and only the durations differ.
            this.scroller = new DurationScroller(getContext(), (Interpolator) interpolator.get(null));
            scroller.set(this, this.scroller);
        } catch (Exception e) {
        }
    }
    /**
     * Set the factor by which the duration of the sliding animation changes.
     * */
    public void setScrollDurationFactor(double scrollFactor) {
        // scroller stays null when the reflective swap in postInitViewPager threw, and the factor
        // is then ignored.
        if (scroller != null) {
            scroller.setScrollDurationFactor(scrollFactor);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (pagingEnabled) {
            return super.onInterceptTouchEvent(ev);
        } else {
            // With paging off, non-move events that ViewPager would intercept still go through its
            // touch handling, but false is returned so child views keep receiving the gesture.
            if (MotionEventCompat.getActionMasked(ev) != MotionEvent.ACTION_MOVE && super.onInterceptTouchEvent(ev)) {
                super.onTouchEvent(ev);
            }
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (pagingEnabled) {
            return super.onTouchEvent(ev);
        } else {
            // Move events are refused, so no drag can start, while down, up and other actions
            // still reach ViewPager.
            if (MotionEventCompat.getActionMasked(ev) != MotionEvent.ACTION_MOVE) {
                return super.onTouchEvent(ev);
            } else {
                return false;
            }
        }
    }
    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled= enabled;
    }

}
