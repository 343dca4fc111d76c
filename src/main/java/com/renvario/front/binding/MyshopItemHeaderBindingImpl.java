/*
 * Finds the views of myshop_item_header once and passes them to MyshopItemHeaderBinding. There is
 * no include, no variable and no observed field, so the only state is one dirty word.
 * invalidateAll sets the word to 1 and requests a rebind. hasPendingBindings reports whether the
 * word is non-zero. executeBindings just resets it to 0.
 */
package com.renvario.front.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvario.front.R;

public class MyshopItemHeaderBindingImpl extends MyshopItemHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Slot 0 is the root and slots 1 to 3 are the id views
        // below, four slots in all, matching the 4 passed to mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mImgBlank, 1);
        sViewsWithIds.put(R.id.mLayoutFilter, 2);
        sViewsWithIds.put(R.id.mTvFilter, 3);
    }
    // views
    @NonNull
    private final LinearLayout mRoot;

    public MyshopItemHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MyshopItemHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. bindings[0], the root LinearLayout,
        // is kept privately as mRoot and is not exposed as a public field.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            );
        this.mRoot = (LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to locate the root.
        this.mRoot.setTag(null);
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
        // There are no observed slots, so every change report returns false and requests no
        // rebind.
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
