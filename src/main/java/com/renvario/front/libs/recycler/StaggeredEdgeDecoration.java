package com.renvario.front.libs.recycler;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.renvario.front.R;

/**
 * Recyclerview item spacing Decorator
 * Decorator with a dummy firstvisible item
 * The Decorator may be optimized adding cache to store SpanIndexes
 * getSpanIndex(child) -> may be slow.
 */
public class StaggeredEdgeDecoration extends RecyclerView.ItemDecoration {
  /**
   * Three-span staggered spacing by column only. Every item after the dummy, including the first
   * row, gets spacing on top.
   */
  int spacing;
  private int halfSpacing;

  public StaggeredEdgeDecoration(Context context) {
    spacing =  context.getResources().getDimensionPixelSize(R.dimen.spacingHeight);//INSERT YOUR MARGIN HERE
    halfSpacing = spacing / 2;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

    //Skip the dummy item that is first item of the recylerview
    if (parent.getChildAdapterPosition(view) == 0)return;
    // Needs StaggeredGridLayoutManager layout params; any other manager makes this cast throw.
    StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();

    int spanIndex = params.getSpanIndex();

    // Outer edges get spacing and inner gaps halfSpacing on both sides. For example, 12 px gives
    // 12 at the edges and 6 + 6 between columns. Spans above 2 get nothing.
    if (spanIndex == 0) {//Like webs only itemspacing Columns
      outRect.set(spacing, spacing, halfSpacing, 0);
    } else if (spanIndex == 1) {
      outRect.set(halfSpacing, spacing, halfSpacing, 0);
    } else if (spanIndex == 2) {
      outRect.set(halfSpacing, spacing, spacing, 0);
    }

  }
}
