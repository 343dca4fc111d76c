/*
 * Gives every item in a four-column grid the same offsets: topOffset above, half of item_spacing
 * on each side, and nothing below. The column is taken from the adapter position mod 4, but all
 * four branches set identical values, so the column never changes the result. For example, with
 * item_spacing at 10 px, each item gets 5 px per side, so neighbours sit 10 px apart.
 */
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
public class FourColumnDecoration extends RecyclerView.ItemDecoration {
  int topOffset;
  int halfSpacing;
  public FourColumnDecoration(Context context) {
    // Integer division rounds down: 9 px gives 4 px per side.
    int spacing = context.getResources().getDimensionPixelSize(R.dimen.item_spacing);//INSERT YOUR MARGIN HERE
    halfSpacing = spacing / 2;
    topOffset = context.getResources().getDimensionPixelSize(R.dimen.item_spacing02);//INSERT YOUR MARGIN HERE
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

    // If the view has no adapter position (-1), -1 % 4 is -1, so it falls to the else branch.
    if ((parent.getChildAdapterPosition(view)%4) == 0) { //Check if is the first item of a row
      outRect.top = topOffset;
      outRect.left = halfSpacing;
      outRect.right = halfSpacing;
      outRect.bottom = 0;
    } else if ((parent.getChildAdapterPosition(view)%4) == 1) {
      outRect.top = topOffset;
      outRect.left = halfSpacing;
      outRect.right = halfSpacing;
      outRect.bottom = 0;
    } else if ((parent.getChildAdapterPosition(view)%4) == 2) {
      outRect.top = topOffset;
      outRect.left = halfSpacing;
      outRect.right = halfSpacing;
      outRect.bottom = 0;
    }else {
      outRect.top = topOffset;
      outRect.left = halfSpacing;
      outRect.right = halfSpacing;
      outRect.bottom = 0;
    }
  }
}
