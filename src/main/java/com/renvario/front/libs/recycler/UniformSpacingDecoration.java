/*
 * Gives every item except adapter position 0 a quarter of item_spacing on all four sides. The
 * positions are shifted by one so that position 1 starts a three-column row. The three column
 * branches set identical values. For example, item_spacing 12 gives 3 px per side, so neighbouring
 * items sit 6 px apart.
 */
package com.renvario.front.libs.recycler;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renvario.front.R;

/**
 * Recyclerview item spacing Decorator
 * Decorator with a dummy firstvisible item
 *
 */
public class UniformSpacingDecoration extends RecyclerView.ItemDecoration {
  int spacing;
  int quarterSpacing;
  public UniformSpacingDecoration(Context context) {
    spacing = context.getResources().getDimensionPixelSize(R.dimen.item_spacing);//INSERT YOUR MARGIN HERE
    quarterSpacing = spacing / 4;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    // RecyclerView clears outRect before this call, so position 0 gets zero offsets.
    if (parent.getChildAdapterPosition(view) == 0)return;

    // For a view with no adapter position (-1), (-1 - 1) % 3 is -2, which matches no branch and
    // leaves zero offsets.
    if ((parent.getChildAdapterPosition(view)-1)%3 == 0) { //Check if is the first item of a row
      outRect.top = quarterSpacing;
      outRect.left = quarterSpacing;
      outRect.right = quarterSpacing;
      outRect.bottom = quarterSpacing;
    } else if ((parent.getChildAdapterPosition(view)-1)%3 == 1) {
      outRect.top = quarterSpacing;
      outRect.left = quarterSpacing;
      outRect.right = quarterSpacing;
      outRect.bottom = quarterSpacing;
    } else if ((parent.getChildAdapterPosition(view)-1)%3 == 2) {
      outRect.top = quarterSpacing;
      outRect.left = quarterSpacing;
      outRect.right = quarterSpacing;
      outRect.bottom = quarterSpacing;
    }
  }
}
