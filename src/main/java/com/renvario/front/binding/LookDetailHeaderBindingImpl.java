/*
 * Concrete header binding. mapBindings walks the inflated tree once and places each view whose ID
 * appears in the table into a 9-slot array. The private constructor sends slots 1 to 8 to the
 * superclass and keeps slot 0 as the root LinearLayout; there are no variables to bind, only a
 * dirty flag to set and clear.
 */
package com.renvario.front.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.renvario.front.R;

public class LookDetailHeaderBindingImpl extends LookDetailHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers must match the indices read in the constructor. For instance, R.id.mTvDes goes
     * to slot 8 and is cast to CharacterWrapTextView.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.listlook_layout, 1);
        sViewsWithIds.put(R.id.mImgProfile, 2);
        sViewsWithIds.put(R.id.mTvTitle, 3);
        sViewsWithIds.put(R.id.look_detail_header_layout, 4);
        sViewsWithIds.put(R.id.mTvMonth, 5);
        sViewsWithIds.put(R.id.mTvDay, 6);
        sViewsWithIds.put(R.id.mTvTag, 7);
        sViewsWithIds.put(R.id.mTvDes, 8);
    }
    /**
     * All bits are set at creation, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout rootLayout;

    public LookDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LookDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.renvario.front.utils.CharacterWrapTextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root element. Its layout-file tag is cleared before setRootTag records
        // this binding on root.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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

    /**
     * Returns true for any id and stores nothing, since no expression reads a variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
