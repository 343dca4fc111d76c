/*
 * Scroll view that never takes a gesture away from its children: interception always declines,
 * down and cancel events still reach its own touch handling, and events that reach it directly are
 * consumed.
 */
package com.renvario.front.libs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class CustomScrollView extends ScrollView {

    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Every branch ends in false, so child views keep the whole gesture. Only ACTION_DOWN and
        // ACTION_CANCEL are also passed to the scroll view's own touch state.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                super.onTouchEvent(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                return false;
            case MotionEvent.ACTION_CANCEL:
                super.onTouchEvent(ev);
                break;
            case MotionEvent.ACTION_UP:
                return false;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returns true whatever the superclass reports, so this view keeps getting the rest of any
        // gesture that reaches it.
        super.onTouchEvent(ev);
        return true;
    }
}
