/*
 * Lays out text chips built from a list of MonthTag items, in rows that wrap. setItems() only
 * keeps the list; drawItemView() replaces every child with one newly styled TextView per item, so
 * it must run after setItems() and again after any change of selection. onMeasure() and onLayout()
 * apply the same wrap rule to the chips' natural sizes: a chip starts a new row when it would pass
 * the right padding, unless it is the first in its row.
 */
package com.renvario.front.libs.tagview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.renvario.front.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows MonthTag items as chips laid out in rows that wrap at the view's width. A selected item
 * is filled with the main colour. drawItemView() rebuilds the chips from the items, so a change of
 * an item's selection shows after calling it. A tap on a chip reaches the OnTagClickListener with
 * the item and its position.
 */
public class CollectionPicker extends ViewGroup {

    private List<MonthTag> items = new ArrayList<>();
    private OnTagClickListener onItemClickListener;

    /**
     * Pixel sizes are converted from dp at construction; spacing is the gap both between chips in
     * a row and between rows.
     */
    private final int spacing;
    private final int paddingHorizontal;
    private final int paddingVertical;
    private final float cornerRadius;
    private final int strokeWidth;

    public CollectionPicker(Context context) {
        this(context, null);
    }

    public CollectionPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollectionPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        spacing = (int) (6 * density);
        paddingHorizontal = (int) (12 * density);
        paddingVertical = (int) (6 * density);
        cornerRadius = 14 * density;
        // At least one pixel, so a low-density screen still draws the border; density 0.75 would
        // otherwise truncate to 0.
        strokeWidth = Math.max(1, (int) density);
    }

    public void setItems(List<MonthTag> items) {
        // Keeps the caller's list itself; changes to it show only after the next drawItemView().
        this.items = items;
    }

    public void setOnItemClickListener(OnTagClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Builds one chip per item, in item order.
     */
    public void drawItemView() {
        // Removes the old chips first, so repeated calls do not pile up duplicates.
        removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            addView(createItemView(items.get(i), i));
        }
    }

    private View createItemView(final MonthTag item, final int position) {
        Context context = getContext();
        int mainColor = ContextCompat.getColor(context, R.color.main_color);

        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(cornerRadius);
        TextView textView = new TextView(context);
        if (item.isSelected()) {
            background.setColor(mainColor);
            // A selected chip has its border in the fill colour, so it reads as one solid shape.
            background.setStroke(strokeWidth, mainColor);
            textView.setTextColor(ContextCompat.getColor(context, R.color.white));
        } else {
            background.setColor(ContextCompat.getColor(context, R.color.white));
            background.setStroke(strokeWidth, ContextCompat.getColor(context, R.color.cd2d4d6));
            textView.setTextColor(ContextCompat.getColor(context, R.color.c808080));
        }
        textView.setBackground(background);
        textView.setText(item.getText());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // position is the item's index when the chips were built, and it stays the
                    // same until drawItemView() runs again.
                    onItemClickListener.onClick(item, position);
                }
            }
        });
        return textView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // With no width limit, all chips go on one row.
        int maxRowWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();

        int rowWidth = 0;
        int rowHeight = 0;
        int usedWidth = 0;
        int totalHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Children get unspecified specs, so each chip takes its text's natural size and is
            // never squeezed to fit the row.
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // Example with spacing 6 and a 300px row: chips of 100 and 120 fit (226), but a third
            // chip of 90 would need 322. So the row ends, and the total height gains that row's
            // height plus spacing. A chip wider than the row sits alone, since the first chip of a
            // row never wraps.
            if (rowWidth > 0 && rowWidth + spacing + childWidth > maxRowWidth) {
                // Wraps to a new row.
                totalHeight += rowHeight + spacing;
                usedWidth = Math.max(usedWidth, rowWidth);
                rowWidth = 0;
                rowHeight = 0;
            }
            rowWidth += (rowWidth > 0 ? spacing : 0) + childWidth;
            rowHeight = Math.max(rowHeight, childHeight);
        }
        // Adds the last row after the loop, with no spacing after it; with no children the size is
        // just the padding.
        totalHeight += rowHeight;
        usedWidth = Math.max(usedWidth, rowWidth);

        int width = resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // x already includes the spacing after the previous chip, so this matches the measure
            // rule rowWidth + spacing + childWidth > row width, and layout rows equal the measured
            // ones.
            if (x > getPaddingLeft() && x + childWidth > maxRight) {
                x = getPaddingLeft();
                // Each new row starts below the tallest chip of the row above.
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            child.layout(x, y, x + childWidth, y + childHeight);
            x += childWidth + spacing;
            rowHeight = Math.max(rowHeight, childHeight);
        }
    }
}
