/*
 * Looks up nine views of the recently_item layout by id and takes the root from slot 0, then
 * passes all ten to RecentlyItemBinding's constructor. The root doubles as mLayoutCover instead of
 * being kept in a private field. mDirtyFlags is the only mutable state. invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it, each under the lock on this object.
 */
package com.renvario.front.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.renvario.front.R;

public class RecentlyItemBindingImpl extends RecentlyItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 9; slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mTvHide, 1);
        sViewsWithIds.put(R.id.layout_navi, 2);
        sViewsWithIds.put(R.id.mTvCount, 3);
        sViewsWithIds.put(R.id.mTvDel, 4);
        sViewsWithIds.put(R.id.recently_item_img_line, 5);
        sViewsWithIds.put(R.id.list, 6);
        sViewsWithIds.put(R.id.mImgNoItem, 7);
        sViewsWithIds.put(R.id.mImgTop, 8);
        sViewsWithIds.put(R.id.mImgFavor, 9);
    }

    public RecentlyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 is the highest slot, 9 for R.id.mImgFavor, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RecentlyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters. For example, bindings[0], the root, is the
        // sixth argument, which fills mLayoutCover, and bindings[1], mapped from R.id.mTvHide, is
        // ninth. Each cast must match the view in the layout.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            );
        // Clears the root's plain tag through mLayoutCover, since that field holds the root.
        this.mLayoutCover.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the single dirty bit under the lock; requestRebind runs after the lock is
                // released.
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
        // Reports true for any variableId and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a field change never asks for a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the bits as one locked step, so no invalidateAll is lost between
            // the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
