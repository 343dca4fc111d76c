/*
 * Maps an inflated popup_loading tree onto PopupLoadingBinding. mapBindings fills a three-slot
 * array whose slot 0 is the root RelativeLayout and whose slots 1 and 2 are the two progress
 * views. The root is kept privately. One dirty flag, set by invalidateAll and cleared by
 * executeBindings, is all that hasPendingBindings reports.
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

public class PopupLoadingBindingImpl extends PopupLoadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // mProgress01 takes slot 1 and mProgress02 takes slot 2, matching the order in which the
        // constructor passes them to the parent.
        sViewsWithIds.put(R.id.mProgress01, 1);
        sViewsWithIds.put(R.id.mProgress02, 2);
    }
    // views
    @NonNull
    private final RelativeLayout mRoot;

    /**
     * All bits start set, and the constructor's invalidateAll replaces them with 0x1L.
     */
    private long mDirtyFlags = -1L;

    public PopupLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PopupLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.renvario.front.libs.CircularProgressView) bindings[1]
            , (com.renvario.front.libs.CircularProgressView) bindings[2]
            );
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's lookup tag before setRootTag stores this binding on it.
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
        long dirtyFlags = 0;
        // Resets the flag under the same lock invalidateAll uses, so a pending rebind is consumed
        // once.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
