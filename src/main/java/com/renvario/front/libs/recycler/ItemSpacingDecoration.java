/*
 * Adds spacing for a four-column grid whose adapter position 0 takes no offsets. The other
 * positions are shifted by one, so position 1 starts the first row. Each item gets filter_item
 * above, half of item_spacing on each side, and nothing below. All four column branches set the
 * same values.
 */
package com.renvario.front.libs.recycler;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renvario.front.R;

public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
  int filterItemSize;
  int halfSpacing;
  public ItemSpacingDecoration(Context context) {
    int spacing = context.getResources().getDimensionPixelSize(R.dimen.item_spacing);//INSERT YOUR MARGIN HERE
    halfSpacing = spacing / 2;
    filterItemSize = context.getResources().getDimensionPixelSize(R.dimen.filter_item);//INSERT YOUR MARGIN HERE
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    // RecyclerView clears outRect before this call, so returning early leaves position 0 with zero
    // offsets.
    if (parent.getChildAdapterPosition(view) == 0)return;

    // For example, position 5 gives (5 - 1) % 4 = 0, the first column, and position 8 gives 3,
    // which falls to the else branch.
    if ((parent.getChildAdapterPosition(view)-1)%4 == 0) { //Check if is the first item of a row
      outRect.top = filterItemSize;
      outRect.left = halfSpacing;
      outRect.right = halfSpacing;
      outRect.bottom = 0;
    } else if ((parent.getChildAdapterPosition(view)-1)%4 == 1) {
      outRect.top = filterItemSize;
      outRect.left = halfSpacing;
      outRect.right = halfSpacing;
      outRect.bottom = 0;
    } else if ((parent.getChildAdapterPosition(view)-1)%4 == 2) {
      outRect.top = filterItemSize;
      outRect.left = halfSpacing;
      outRect.right = halfSpacing;
      outRect.bottom = 0;
    }else {
      outRect.top = filterItemSize;
      outRect.left = halfSpacing;
      outRect.right = halfSpacing;
      outRect.bottom = 0;
    }
  }
}
