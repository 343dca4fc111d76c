/*
 * Static helpers for dialog views. They look up the status bar height, animate a view's height,
 * test whether a list is scrolled to its top, choose or inflate a content view, and map a gravity
 * to a slide or fade animation resource.
 */
package com.renvario.front.libs.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.AbsListView;

import com.renvario.front.R;

final class ViewUtils {

  static int getStatusBarHeight(Context context) {
    int result = 0;

    // getIdentifier returns 0 when the platform has no such dimension, so the method then returns
    // 0.
    int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");

    if (resourceId > 0) {
      result = context.getResources().getDimensionPixelSize(resourceId);
    }

    return result;
  }

  static void startHeightAnimation(final View view, final int newHeight,
      Animation.AnimationListener listener) {
    // The animation starts from the view's current height, which is 0 if the view has not been
    // laid out yet.
    HeightAnimation animation = new HeightAnimation(view, view.getHeight(), newHeight);
    animation.setAnimationListener(listener);
    animation.setDuration(200);
    view.startAnimation(animation);
  }

  static boolean isListAtTop(AbsListView container) {
    // An empty list counts as being at the top.
    return container.getChildCount() == 0 || container.getChildAt(0)
        .getTop() == container.getPaddingTop();
  }

  static View inflateView(Context context, int layoutRes, View view) {
    LayoutInflater inflater = LayoutInflater.from(context);
    // A view that is passed in wins. Otherwise layoutRes is inflated without a parent, unless it
    // is -1, in which case null is returned.
    return (view != null) ? view : (layoutRes != -1) ? inflater.inflate(layoutRes, null) : view;
  }

  /**
   *
   * @param gravity : The gravity
   * @param incoming : whether the animation is in or out
   * @return : The animation resource id
   */
  static int getSlideAnimRes(int gravity, boolean incoming) {
    // The order of checks decides mixed gravities. For example, TOP | CENTER_HORIZONTAL (0x31)
    // also matches the CENTER mask (0x11), but the TOP check comes first, so it slides from the
    // top.
    if ((gravity & Gravity.TOP) == Gravity.TOP) {
      return incoming ? R.anim.slide_in_top : R.anim.slide_out_top;
    }
    if ((gravity & Gravity.BOTTOM) == Gravity.BOTTOM) {
      return incoming ? R.anim.slide_in_bottom : R.anim.slide_out_bottom;
    }
    if ((gravity & Gravity.CENTER) == Gravity.CENTER) {
      return incoming ? R.anim.fade_in_center : R.anim.fade_out_center;
    }

    // This covers gravities such as LEFT alone, so callers must check for -1 before loading it as
    // a resource.
    return -1;
  }
}
