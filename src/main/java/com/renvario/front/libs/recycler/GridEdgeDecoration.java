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
 */
public class GridEdgeDecoration extends RecyclerView.ItemDecoration {
  /**
   * Three-column GridLayoutManager spacing with a dummy item at position 0.
   */
  int spacing;
  private int halfSpacing;

  public GridEdgeDecoration(Context context) {
    spacing =  context.getResources().getDimensionPixelSize(R.dimen.spacingHeight);//INSERT YOUR MARGIN HERE
    halfSpacing = spacing / 2;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

    //Skip the dummy item that is first item of the recylerview
    if (parent.getChildAdapterPosition(view) == 0)return;
    // The cast throws unless the list uses GridLayoutManager.
    GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();

    int spanIndex = params.getSpanIndex();
    int position = parent.getChildAdapterPosition(view);

    // Positions 1 to 3 make up the first row after the dummy, so they get side offsets only.
    if (position == 1) {//Residual space around first items
      outRect.set(spacing, 0, halfSpacing, 0);
    } else if(position == 2){
      outRect.set(halfSpacing, 0, halfSpacing, 0);
    } else if(position == 3){
      outRect.set(halfSpacing, 0, spacing, 0);
    }else{
      // Later rows get spacing on top. With 20 px the outer edges get 20 and inner gaps 10 + 10.
      // Spans above 2 get nothing.
      if (spanIndex == 0) {//Like webs
        outRect.set(spacing, spacing, halfSpacing, 0);
      } else if (spanIndex == 1) {
        outRect.set(halfSpacing, spacing, halfSpacing, 0);
      }else if (spanIndex == 2) {
        outRect.set(halfSpacing, spacing, spacing, 0);
      }
    }
  }
}
