/*
 * Binds the shop header layout, which has no variables, includes or observed fields. mapBindings
 * fills a four-slot array, and the constructor passes slots 1 to 3 to the parent and keeps slot 0
 * as the root layout. mDirtyFlags holds a single bit set by invalidateAll, and executeBindings
 * only clears it, so a pass changes no view.
 */
package com.renvario.front.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvario.front.R;

public class ShopHeaderBindingImpl extends ShopHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shop_header_img_blank, 1);
        sViewsWithIds.put(R.id.mLayoutFilter, 2);
        sViewsWithIds.put(R.id.mTvFilter, 3);
    }
    // views
    private final LinearLayout mLayoutRoot;
    /**
     * Bit 0x1 is the only flag. Starting at -1 keeps the binding marked dirty until the first
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ShopHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ShopHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 0 means no observed fields, which matches onFieldChange returning false for
        // every id.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.mLayoutRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root layout was matched by, leaving the tag free.
        this.mLayoutRoot.setTag(null);
        setRootTag(root);
        // Schedules the first pass; hasPendingBindings reports true until that pass runs.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are cleared under the lock, so hasPendingBindings turns false once a pass has
        // run.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
