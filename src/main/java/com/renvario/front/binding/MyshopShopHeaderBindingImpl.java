/*
 * Finds the views of myshop_shop_header once and passes them to MyshopShopHeaderBinding. The
 * layout's root is the mLayoutAllCover field itself, so no separate root field is kept. Nothing is
 * observed or bound. The dirty word is set to 1 by invalidateAll, read by hasPendingBindings, and
 * reset to 0 by executeBindings.
 */
package com.renvario.front.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvario.front.R;

public class MyshopShopHeaderBindingImpl extends MyshopShopHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There is no include. Slot 0 is the root and slots 1 to 3 are the id views, for four
        // slots in all.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.myshop_layout_allshop, 1);
        sViewsWithIds.put(R.id.mImgAll, 2);
        sViewsWithIds.put(R.id.mTvAll, 3);
    }

    public MyshopShopHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the four-slot array that the private constructor consumes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MyshopShopHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. The cast indices follow
        // sViewsWithIds: for example, mImgAll is mapped to 2, so bindings[2] becomes mImgAll.
        // bindings[0], the root, becomes mLayoutAllCover.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[1]
            );
        // Clears the marker tag on the root, which is the same view as mLayoutAllCover.
        this.mLayoutAllCover.setTag(null);
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, so construction ends with the flags at 1 and a
        // rebind requested.
        invalidateAll();
    }
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // There are no observed slots, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and reset under the lock; with nothing bound, the pass only clears the flag.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
