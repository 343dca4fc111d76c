/*
 * Builds the concrete filter_shop binding. One pass of mapBindings fills a six-slot array from the
 * id table. The private constructor hands slots 1 to 5 to FilterShopBinding and keeps slot 0 as
 * the RelativeLayout mboundView0. No variables or observed fields exist, so the dirty flag only
 * records whether the rebind that the constructor requests has run.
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

public class FilterShopBindingImpl extends FilterShopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 is read as mboundView0. The highest slot, 5 for
        // list, plus one gives the array size 6 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mLayoutCover, 1);
        sViewsWithIds.put(R.id.mLayoutBottom, 2);
        sViewsWithIds.put(R.id.filter_reload, 3);
        sViewsWithIds.put(R.id.filter_send, 4);
        sViewsWithIds.put(R.id.list, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FilterShopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is computed inside this(...) so that it exists before the superclass
        // constructor receives the views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FilterShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow FilterShopBinding's parameter order, so the list RecyclerView comes
        // from bindings[5], and mLayoutCover is passed last even though it sits in slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the mapping marker from this view. setRootTag then ties root to this binding for
        // later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks bit 0 dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used, so a plain assignment under the lock is enough.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings runs after construction or after an invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId by returning true and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and no change triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Only resets the flag; nothing is bound from the snapshot taken here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
