/*
 * Sets spacing around items in a staggered grid of up to three spans, based on each item's column.
 * Each position's span index is cached the first time it is measured. After that, the cached
 * column decides the offsets, even if the layout later moves the item.
 */
package com.renvario.front.libs;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.renvario.front.R;

import java.util.HashMap;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    /**
     * Maps adapter position to the span index first seen for it. Entries stay until onReset.
     */
    HashMap<Integer, Integer> spanIndexes;
    int spacing;
    private int halfSpacing;

    public GridSpacingDecoration(Context context) {
        this.spacing = context.getResources().getDimensionPixelSize(R.dimen.spacingHeight);
        this.halfSpacing = this.spacing / 2;
        this.spanIndexes = new HashMap<>();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Position 0 gets no offsets and outRect is left as passed in. It is never cached either.
        if(parent.getChildAdapterPosition(view) == 0) {
            return;
        }

        int spanIndex = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        int position = parent.getChildAdapterPosition(view);

        if (!this.spanIndexes.containsKey(position)) {
            // Outer edges get full spacing and inner edges get half. With spacing 16, halfSpacing
            // is 8, so span 0 gets left 16, right 8; span 1 gets 8 and 8; span 2 gets 8 and 16.
            // Each span gets top 16 and bottom 0. A span index above 2 sets nothing but is still
            // cached.
            if (spanIndex == 0) {
                outRect.set(spacing, spacing, halfSpacing, 0);
            } else if (spanIndex == 1) {
                outRect.set(halfSpacing, spacing, halfSpacing, 0);
            } else if (spanIndex == 2){
                outRect.set(halfSpacing, spacing, spacing, 0);
            }
            this.spanIndexes.put(position, spanIndex);
        } else {
            int storedSpanIndex = this.spanIndexes.get(position);
            if (storedSpanIndex == 0) {
                outRect.set(spacing, spacing, halfSpacing, 0);
            } else if (storedSpanIndex == 1) {
                outRect.set(halfSpacing, spacing, halfSpacing, 0);
            } else if (storedSpanIndex == 2){
                outRect.set(halfSpacing, spacing, spacing, 0);
            }
        }
    }

    /**
     * Clears the cache, so each item's column is read again on its next measure.
     */
    public void onReset() {
        this.spanIndexes.clear();
    }
}
