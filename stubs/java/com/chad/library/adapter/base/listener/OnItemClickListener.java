// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base.listener.OnItemClickListener,
// with its base SimpleClickListener), which is not served in its 2.x API. Added to a RecyclerView
// whose adapter is a BaseQuickAdapter, it watches the touches on the rows: a tap on a data row calls
// onSimpleItemClick, a long press onItemLongClick, and a tap or long press on a child view that the
// row registered with addOnClickListener / addOnLongClickListener calls onItemChildClick /
// onItemChildLongClick instead. Positions are data positions (header row not counted); header and
// footer rows report nothing.
package com.chad.library.adapter.base.listener;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Set;

public abstract class OnItemClickListener implements RecyclerView.OnItemTouchListener {

    private GestureDetector gestureDetector;
    private RecyclerView recyclerView;
    private View pressedView;

    public abstract void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position);

    public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
    }

    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    public void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        if (recyclerView != rv || gestureDetector == null) {
            recyclerView = rv;
            gestureDetector = new GestureDetector(rv.getContext(), new ItemGestureListener());
        }
        gestureDetector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(e);
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    private class ItemGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            pressedView = recyclerView.findChildViewUnder(e.getX(), e.getY());
            return pressedView != null;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            View rowView = pressedView;
            pressedView = null;
            BaseQuickAdapter adapter = adapterOf(rowView);
            if (adapter == null) {
                return false;
            }
            BaseViewHolder vh = (BaseViewHolder) recyclerView.getChildViewHolder(rowView);
            int position = vh.getLayoutPosition() - adapter.getHeaderLayoutCount();
            View child = childUnder(rowView, vh.getChildClickViewIds(), e);
            if (child != null) {
                onItemChildClick(adapter, child, position);
            } else {
                onSimpleItemClick(adapter, rowView, position);
            }
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            View rowView = pressedView;
            pressedView = null;
            BaseQuickAdapter adapter = adapterOf(rowView);
            if (adapter == null) {
                return;
            }
            BaseViewHolder vh = (BaseViewHolder) recyclerView.getChildViewHolder(rowView);
            int position = vh.getLayoutPosition() - adapter.getHeaderLayoutCount();
            View child = childUnder(rowView, vh.getItemChildLongClickViewIds(), e);
            if (child != null) {
                onItemChildLongClick(adapter, child, position);
            } else {
                onItemLongClick(adapter, rowView, position);
            }
        }
    }

    /** The adapter if the row is one of its data rows, otherwise null. */
    private BaseQuickAdapter adapterOf(View rowView) {
        if (rowView == null || recyclerView == null || !(recyclerView.getAdapter() instanceof BaseQuickAdapter)) {
            return null;
        }
        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(rowView);
        if (!(holder instanceof BaseViewHolder)) {
            return null;
        }
        int type = holder.getItemViewType();
        if (type == BaseQuickAdapter.HEADER_VIEW || type == BaseQuickAdapter.FOOTER_VIEW) {
            return null;
        }
        return (BaseQuickAdapter) recyclerView.getAdapter();
    }

    /** The first registered child of the row that is shown, enabled and under the touch. */
    private View childUnder(View rowView, Set<Integer> ids, MotionEvent e) {
        Rect rect = new Rect();
        for (Integer id : ids) {
            View child = rowView.findViewById(id);
            if (child == null || !child.isShown() || !child.isEnabled()) {
                continue;
            }
            child.getDrawingRect(rect);
            recyclerView.offsetDescendantRectToMyCoords(child, rect);
            if (rect.contains((int) e.getX(), (int) e.getY())) {
                return child;
            }
        }
        return null;
    }
}
