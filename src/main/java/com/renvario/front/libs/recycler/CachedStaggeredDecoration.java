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
public class CachedStaggeredDecoration extends RecyclerView.ItemDecoration {
  /**
   * Three-span staggered spacing that remembers the span index first seen for each adapter
   * position.
   */
  int spacing;
  /**
   * Holds one entry per decorated position until onReset. Entries are keyed by position, so after
   * inserts or moves they describe other items.
   */
  HashMap<Integer, Integer> spanIndexCache;
  private int halfSpacing;

  public CachedStaggeredDecoration(Context context) {
    spacing =  context.getResources().getDimensionPixelSize(R.dimen.spacingHeight);
    halfSpacing = spacing / 2;
    spanIndexCache = new HashMap<>();
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    //Skip the dummy item that is first item of the recylerview
    if (parent.getChildAdapterPosition(view) == 0)return;
    StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();

    // Read on every call, and on a cache hit the stored value is refreshed with it.
    int spanIndex = params.getSpanIndex();
    int position = parent.getChildAdapterPosition(view);

    if (!spanIndexCache.containsKey(position)) {
      // Positions 1 to 3 are the first row after the dummy and get no top offset. Later items get
      // spacing on top, and 16 px splits into 16 at the outer edges and 8 + 8 between columns.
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
      // Stored after the offsets are set, so the first call for a position always uses the live
      // span index.
      spanIndexCache.put(position, spanIndex);
    } else {
      // Later calls refresh the stored span, so an item the layout moved to another column or
      // position gets the offsets of its current column.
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
   * Clears all stored spans, so every position reads its live span index again.
   */
  public void onReset() {
    spanIndexCache.clear();
  }
}
