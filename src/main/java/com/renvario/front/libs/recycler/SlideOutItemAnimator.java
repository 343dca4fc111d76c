package com.renvario.front.libs.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SlideOutItemAnimator extends androidx.recyclerview.widget.DefaultItemAnimator {
  @Override
  public boolean animateRemove(final RecyclerView.ViewHolder holder) {
    final View view = holder.itemView;
    // Slides the item left by the full root width in 100 ms on a hardware layer, then puts the view
    // back in place for reuse and reports the removal finished.
    view.animate().translationX(-view.getRootView().getWidth()).setDuration(100).withLayer().withEndAction(new Runnable() {
      @Override
      public void run() {
        view.setTranslationX(0);
        dispatchRemoveFinished(holder);
      }
    });
    // Returning true tells RecyclerView an animation is pending for this holder.
    return true;
  }
}
