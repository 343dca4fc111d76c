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
 *
 */
public class StaggeredSpacingDecoration extends RecyclerView.ItemDecoration {
  /**
   * Three-span staggered spacing. With 16 px spacing the halves are 8, so outer edges get 16 and
   * each inner gap 8 + 8 = 16. An odd size loses a pixel: 15 gives inner gaps of 14.
   */
  int spacing;
  private int halfSpacing;

  public StaggeredSpacingDecoration(Context context) {
    spacing =  context.getResources().getDimensionPixelSize(R.dimen.spacingHeight);//INSERT YOUR SIZE HERE
    halfSpacing = spacing / 2;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

    //Skip the dummy item that is first item of the recylerview
    if (parent.getChildAdapterPosition(view) == 0)return;
    // The cast throws ClassCastException unless the list uses StaggeredGridLayoutManager.
    StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();

    int spanIndex = params.getSpanIndex();
    int position = parent.getChildAdapterPosition(view);;

    // Positions 1 to 3 form the first row after the dummy item and get no top offset.
    if (position == 1) {//Residual space around first items
      outRect.set(spacing, 0, halfSpacing, 0);
    } else if(position == 2){
      outRect.set(halfSpacing, 0, halfSpacing, 0);
    } else if(position == 3){
      outRect.set(halfSpacing, 0, spacing, 0);
    }else{
      // A span index above 2 matches nothing and gets no offsets.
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
