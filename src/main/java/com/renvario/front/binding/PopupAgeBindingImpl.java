/*
 * Builds the popup_age binding from an inflated tree. mapBindings fills a seven-slot array: slot 0
 * is the root and slots 1 to 6 are the ids in viewIdMap. The private constructor casts each slot
 * into a base field and passes the root as mLayoutCover2. No variables or observed fields exist,
 * so invalidateAll, hasPendingBindings and executeBindings only set, test and clear mDirtyFlags
 * under the instance lock.
 */
package com.renvario.front.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvario.front.R;
import com.renvario.front.libs.seekbar.CrystalSeekbar;

public class PopupAgeBindingImpl extends PopupAgeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includeLayouts = null;
    // view id -> slot in the bindings array
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slots 1 to 6 come from these ids, and the root takes slot 0. Adding an id means raising
        // the size 7 passed to mapBindings.
        viewIdMap.put(R.id.mLayoutClose, 1);
        viewIdMap.put(R.id.mLayoutCover, 2);
        viewIdMap.put(R.id.mTvAge, 3);
        viewIdMap.put(R.id.mTvAgeDes, 4);
        viewIdMap.put(R.id.mSeekbar, 5);
        viewIdMap.put(R.id.mLayoutNext, 6);
    }

    public PopupAgeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includeLayouts, viewIdMap));
    }
    private PopupAgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, mSeekbar is
        // slot 5, so bindings[5] is cast to CrystalSeekbar. A mismatched view type throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[6]
            , (CrystalSeekbar) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // mLayoutCover2 holds the root from slot 0, so its plain tag is cleared here. setRootTag
        // then stores this binding on root.
        this.mLayoutCover2.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so that the first scheduled rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it immediately.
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
            // Any variableId is accepted and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields, so no change notice requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole rebind. hasPendingBindings is false afterwards until
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
