package com.renvario.front.libs.recycler;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renvario.front.R;

/**
 * Recyclerview item spacing Decorator
 * Decorator without a dummy firstvisible item
 *
 */
public class ThreeColumnDecoration extends RecyclerView.ItemDecoration {
  /**
   * No dummy item. Every item, whatever its column, gets item_spacing above and half of it on each
   * side.
   */
  int topOffset;
  int extraSpacing;
  int halfSpacing;
  public ThreeColumnDecoration(Context context) {
    topOffset = context.getResources().getDimensionPixelSize(R.dimen.item_spacing);//INSERT YOUR MARGIN HERE
    extraSpacing = context.getResources().getDimensionPixelSize(R.dimen.item_spacing03);//INSERT YOUR MARGIN HERE
    // Derived from the top offset, so the gap between columns equals the gap above: 12 px gives 6
    // + 6 = 12.
    halfSpacing = topOffset / 2;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

    // NO_POSITION (-1) gives -1 % 3 = -1, matches no branch and gets no offsets.
    if ((parent.getChildAdapterPosition(view)%3) == 0) { //Check if is the first item of a row
      outRect.top = topOffset;
      outRect.left = halfSpacing;
      outRect.right = halfSpacing;
      outRect.bottom = 0;
    } else if ((parent.getChildAdapterPosition(view)%3) == 1) {
      outRect.top = topOffset;
      outRect.left = halfSpacing;
      outRect.right = halfSpacing;
      outRect.bottom = 0;
    } else if ((parent.getChildAdapterPosition(view)%3) == 2) {
      outRect.top = topOffset;
      outRect.left = halfSpacing;
      outRect.right = halfSpacing;
      outRect.bottom = 0;
    }

  }
}
