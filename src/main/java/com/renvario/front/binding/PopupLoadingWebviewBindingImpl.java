/*
 * Fills PopupLoadingWebviewBinding from an inflated tree using a two-slot array from mapBindings:
 * slot 0 is the root RelativeLayout and slot 1 is the progress view. The root is held privately,
 * and a single dirty flag ties invalidateAll, hasPendingBindings and executeBindings together.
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

public class PopupLoadingWebviewBindingImpl extends PopupLoadingWebviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mProgress01, 1);
    }
    // views
    @NonNull
    private final RelativeLayout mRoot;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x1L.
     */
    private long mDirtyFlags = -1L;

    public PopupLoadingWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PopupLoadingWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.renvario.front.libs.CircularProgressView) bindings[1]
            );
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's lookup tag so setRootTag can then store this binding on the root.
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
        // Any nonzero flag counts as pending, so the result stays true from construction until the
        // first executeBindings.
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
        // Clears the flag only; nothing in the layout is bound to data.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
