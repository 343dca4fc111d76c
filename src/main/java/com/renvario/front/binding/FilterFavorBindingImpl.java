/*
 * Builds the concrete binding for layout_filter_favor. A static table gives 12 view ids slots 1 to
 * 12, mapBindings fills a 13-slot array from the inflated tree, and the private constructor casts
 * the slots into the parent's fields, with slot 0 becoming mLayoutFilter. One long of dirty flags,
 * touched only while synchronized on the instance, tracks a pending rebind: invalidateAll sets bit
 * 0 and requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.renvario.front.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvario.front.R;

public class FilterFavorBindingImpl extends FilterFavorBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow this table, not the constructor's order. For example,
        // favoritem_layout_delall is slot 9 yet becomes the first constructor argument,
        // favoritemLayoutDelall.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.favoritem_layout_filter_cover, 1);
        sViewsWithIds.put(R.id.mLayoutCover1, 2);
        sViewsWithIds.put(R.id.filter_layoutcate, 3);
        sViewsWithIds.put(R.id.mTvCate, 4);
        sViewsWithIds.put(R.id.mTvCateCnt, 5);
        sViewsWithIds.put(R.id.mLayoutFilterRight, 6);
        sViewsWithIds.put(R.id.mImgFilter, 7);
        sViewsWithIds.put(R.id.mLayoutCover2, 8);
        sViewsWithIds.put(R.id.favoritem_layout_delall, 9);
        sViewsWithIds.put(R.id.favoritem_layout_delsel, 10);
        sViewsWithIds.put(R.id.mTvDelSel, 11);
        sViewsWithIds.put(R.id.favoritem_layout_img_delsel, 12);
    }

    public FilterFavorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 slots: the 12 mapped ids plus slot 0. The count must grow with any new slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FilterFavorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its parameter's view type, so a view of another type in a slot
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[7]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[8]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            );
        // mLayoutFilter is the slot 0 view, absent from the id table. Its tag is cleared after
        // mapping, and then the binding is recorded on root.
        this.mLayoutFilter.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x1 and schedules the first rebind, after
        // every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only consumes and resets the pending flags under the lock; no view property is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
