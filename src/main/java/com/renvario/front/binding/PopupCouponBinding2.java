/*
 * Binds the coupon popup's root RelativeLayout and six child views with ids to the fields of
 * PopupCouponBinding, with no bound variables or observed fields. The public constructor has
 * mapBindings fill a seven-slot array from the view tree: slot 0 is the root and slots 1 to 6 are
 * the ids listed in sViewsWithIds. The private constructor hands those slots to the parent in its
 * parameter order. Rebinding state is a single dirty flag: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package com.renvario.front.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvario.front.R;

public class PopupCouponBinding2 extends PopupCouponBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id is paired with its array slot. For example, R.id.mTvName maps to 2, so
        // bindings[2] is passed as the fifth view argument to the parent.
        sViewsWithIds.put(R.id.mLayoutTop, 1);
        sViewsWithIds.put(R.id.mTvName, 2);
        sViewsWithIds.put(R.id.mTvDes, 3);
        sViewsWithIds.put(R.id.mTvCode, 4);
        sViewsWithIds.put(R.id.mLayoutMiddle, 5);
        sViewsWithIds.put(R.id.popup_coupon_layout_bottom, 6);
    }
    // views
    @NonNull
    private final RelativeLayout mRoot;

    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x1L before the
     * first rebind.
     */
    private long mDirtyFlags = -1L;

    public PopupCouponBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PopupCouponBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            );
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, before setRootTag stores this binding
        // on it.
        this.mRoot.setTag(null);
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Only takes and clears the flag under the lock, so after a rebind hasPendingBindings
        // reports false until invalidateAll runs again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
