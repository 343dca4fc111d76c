/*
 * Connects an inflated popup_first_page02 tree to PopupFirstPage02Binding, keeping the root
 * RelativeLayout privately and passing four child views to the parent. mapBindings returns a
 * five-slot array with the root at slot 0. The dirty flag shared by invalidateAll,
 * hasPendingBindings and executeBindings is the only state that changes after construction.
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

public class PopupFirstPage02BindingImpl extends PopupFirstPage02Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The slot order here differs from the parent's parameter order: mLayoutNext is slot 4 but
        // the first view argument, while mTvAge is slot 1 and goes third.
        sViewsWithIds.put(R.id.mTvAge, 1);
        sViewsWithIds.put(R.id.mTvAgeDes, 2);
        sViewsWithIds.put(R.id.mSeekbar, 3);
        sViewsWithIds.put(R.id.mLayoutNext, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mRoot;

    /**
     * Starts at -1L; invalidateAll in the constructor replaces it with 0x1L and requests a rebind.
     */
    private long mDirtyFlags = -1L;

    public PopupFirstPage02BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PopupFirstPage02BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (com.renvario.front.libs.seekbar.CrystalSeekbar) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the root itself, so mRoot and getRoot() refer to the same view.
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        // Clears the lookup tag on the root so setRootTag can then store this binding there.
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
        // Clears the flag so hasPendingBindings returns false. There are no expressions to
        // evaluate.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
