/*
 * Sets spacing for a staggered grid of up to three spans, chosen by span index. No dummy first
 * item is skipped. Outer edges get the full spacing, inner edges half, and every item gets spacing
 * on top. For example, with spacing 16, span 0 gets left 16 and right 8, span 1 gets 8 and 8, and
 * span 2 gets 8 and 16, so every column gap is 16.
 */
package com.renvario.front.libs.recycler;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.renvario.front.R;

/**
 * Recyclerview item spacing Decorator
 * Decorator without a dummy firstvisible item
 *
 */
public class StaggeredSpanDecoration extends RecyclerView.ItemDecoration {
  int spacing;
  private int halfSpacing;

  public StaggeredSpanDecoration(Context context) {
    spacing =  context.getResources().getDimensionPixelSize(R.dimen.spacingHeight);//INSERT YOUR MARGIN HERE
    halfSpacing = spacing / 2;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

    StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();

    // A span index outside 0 to 2 matches no branch and leaves outRect as given.
    int spanIndex = params.getSpanIndex();

      if (spanIndex == 0) {//Like webs
        outRect.set(spacing, spacing, halfSpacing, 0);
      } else if (spanIndex == 1) {
        outRect.set(halfSpacing, spacing, halfSpacing, 0);
      }else if (spanIndex == 2) {
        outRect.set(halfSpacing, spacing, spacing, 0);
      }

  }
}
