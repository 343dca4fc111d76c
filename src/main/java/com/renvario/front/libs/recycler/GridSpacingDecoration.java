package com.renvario.front.libs.recycler;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvario.front.R;

/**
 * Recyclerview item spacing Decorator
 * Decorator with a dummy firstvisible item
 *
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
  /**
   * Two-column grid spacing with a dummy item at position 0. 16 px gives 16 at both outer edges
   * and 8 + 8 between the columns.
   */
  int spacing;
  private int halfSpacing;

  public GridSpacingDecoration(Context context) {
    spacing =  context.getResources().getDimensionPixelSize(R.dimen.spacingHeight);//INSERT YOUR MARGIN HERE
    halfSpacing = spacing / 2;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

    //Skip the dummy item that is first item of the recylerview
    if (parent.getChildAdapterPosition(view) == 0)return;
    // Requires GridLayoutManager layout params, otherwise the cast throws.
    GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();

    int spanIndex = params.getSpanIndex();
    int position = parent.getChildAdapterPosition(view);;

    // Positions 1 and 2 are the first row after the dummy and get no top offset.
    if (position == 1) {//Residual space around first items
      outRect.set(spacing, 0, halfSpacing, 0);
    } else if(position == 2){
      outRect.set(halfSpacing, 0, spacing, 0);
    }else{
      // Span indexes other than 0 and 1 get no offsets.
      if (spanIndex == 0) {//Like webs
        outRect.set(spacing, spacing, halfSpacing, 0);
      } else if (spanIndex == 1) {
        outRect.set(halfSpacing, spacing, spacing, 0);
      }
    }
  }
}
