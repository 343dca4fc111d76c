/*
 * Builds the order_ binding from an inflated view tree and keeps a minimal dirty-flag cycle. The
 * public constructor asks mapBindings for a six-slot array keyed through viewIdMap. The private
 * constructor casts each slot into a base-class field and keeps slot 0 as the root. Nothing here
 * binds variables or observes fields, so a rebind only touches mDirtyFlags: invalidateAll sets a
 * bit, hasPendingBindings tests it and executeBindings clears it, each under the instance lock.
 */
package com.renvario.front.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvario.front.R;

public class OrderBindingImpl extends OrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includeLayouts = null;
    // view id -> slot in the bindings array
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slots 1 to 5 follow these ids. Slot 0 is not keyed by id and holds the root, which is
        // why the array size passed to mapBindings is 6.
        viewIdMap.put(R.id.list, 1);
        viewIdMap.put(R.id.mLayoutNoResult, 2);
        viewIdMap.put(R.id.layout_navi, 3);
        viewIdMap.put(R.id.mTvCount, 4);
        viewIdMap.put(R.id.mImgTop, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public OrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includeLayouts, viewIdMap));
    }
    private OrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // R.id.mImgTop maps to slot 5, so bindings[5] becomes mImgTop. A view of another type
        // under that id throws ClassCastException here.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[3]
            , (RecyclerView) bindings[1]
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then stores this binding on root, so a later
        // bind on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first scheduled rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value reads as pending. The field starts with every bit set, and
                // this narrows it to the single bit 0x1.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it here.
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
            // Accepts any variableId, stores nothing and reports success.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observed fields, so a change notice never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags under the lock is all a rebind does. Afterwards
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
