package com.renvario.front.libs.recycler;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.renvario.front.R;

import java.util.HashMap;

/**
 * Recyclerview item spacing Decorator
 * Decorator with a dummy firstvisible item
 * Span indexes are cached by adapter position,
 * getSpanIndex(child) -> may be slow.
 */
public class CachedStaggeredSpacingDecoration extends RecyclerView.ItemDecoration {
  /**
   * Same offsets as the uncached staggered decoration, with the span index cached per adapter
   * position after the first call.
   */
  int spacing;
  /**
   * Grows by one entry per position decorated. onReset is the only removal.
   */
  HashMap<Integer, Integer> spanIndexCache;
  private int halfSpacing;

  public CachedStaggeredSpacingDecoration(Context context) {
    spacing =  context.getResources().getDimensionPixelSize(R.dimen.spacingHeight);//INSERT YOUR MARGIN HERE
    halfSpacing = spacing / 2;
    spanIndexCache = new HashMap<>();
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    //Skip the dummy item that is first item of the recylerview
    if (parent.getChildAdapterPosition(view) == 0)return;
    StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();

    // Queried on every call; the live value is always the one used for the offsets.
    int spanIndex = params.getSpanIndex();
    int position = parent.getChildAdapterPosition(view);

    if (!spanIndexCache.containsKey(position)) {
      // The first row after the dummy (positions 1 to 3) has no top offset, but its outer sides
      // still get full spacing.
      if (position == 1) {//Residual space around first items
        outRect.set(spacing, 0, halfSpacing, 0);
      } else if (position == 2) {
        outRect.set(halfSpacing, 0, halfSpacing, 0);
      } else if (position == 3) {
        outRect.set(halfSpacing, 0, spacing, 0);
      } else {
        if (spanIndex == 0) {//Like webs only itemspacing Columns
          outRect.set(spacing, spacing, halfSpacing, 0);
        } else if (spanIndex == 1) {
          outRect.set(halfSpacing, spacing, halfSpacing, 0);
        } else if (spanIndex == 2) {
          outRect.set(halfSpacing, spacing, spacing, 0);
        }
      }
      // Records the span index this position has now; later calls refresh it from the layout.
      spanIndexCache.put(position, spanIndex);
    } else {
      // Keep the stored entry in step with the column the layout assigns now.
      spanIndexCache.put(position, spanIndex);

      if (position == 1) {//Residual space around first items
        outRect.set(spacing, 0, halfSpacing, 0);
      } else if (position == 2) {
        outRect.set(halfSpacing, 0, halfSpacing, 0);
      } else if (position == 3) {
        outRect.set(halfSpacing, 0, spacing, 0);
      } else {
        if (spanIndex == 0) {//Like webs
          outRect.set(spacing, spacing, halfSpacing, 0);
        } else if (spanIndex == 1) {
          outRect.set(halfSpacing, spacing, halfSpacing, 0);
        } else if (spanIndex == 2) {
          outRect.set(halfSpacing, spacing, spacing, 0);
        }
      }
    }
  }

  /**
   * Stored spans are keyed by position, not by item. Clearing them lets changed positions pick up
   * their live span again.
   */
  public void onReset() {
    spanIndexCache.clear();
  }
}
