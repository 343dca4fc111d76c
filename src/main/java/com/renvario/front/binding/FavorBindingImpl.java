/*
 * Binds the favorites layout: mapBindings finds its views once and puts them into an 11-slot
 * array, and the constructor hands them to FavorBinding, with slot 5 holding the included filter
 * binding. That nested binding is the only local field (count 1), and a whole-object change on it
 * sets dirty bit 0x1. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each also act on mViewFilter, which keeps the two bindings in step.
 */
package com.renvario.front.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.renvario.front.R;

/**
 * Concrete binding for R.layout.favor_. The layout declares no variables, and its only observed
 * dependency is the included filter binding.
 */
public class FavorBindingImpl extends FavorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 11 slots, matching the count later passed to mapBindings. Slot 2, the inner
        // LinearLayout tagged binding_2, includes layout_filter_favor, and that binding lands in
        // slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2, 
            new String[] {"layout_filter_favor"},
            new int[] {5},
            new int[] {R.layout.layout_filter_favor});
        sViewsWithIds = new SparseIntArray();
        // Slots 0, 2 and 5 have no id here: the root and the tagged LinearLayout are found by
        // their tags, and slot 5 is filled by the include.
        sViewsWithIds.put(R.id.mTvHide, 1);
        sViewsWithIds.put(R.id.mTvEdit, 3);
        sViewsWithIds.put(R.id.mImgLine, 4);
        sViewsWithIds.put(R.id.list, 6);
        sViewsWithIds.put(R.id.mLayoutNoItem, 7);
        sViewsWithIds.put(R.id.mLayoutNoResult, 8);
        sViewsWithIds.put(R.id.mLayoutProgress, 9);
        sViewsWithIds.put(R.id.mImgTop, 10);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;

    public FavorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FavorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields and must match the single case 0 in
        // onFieldChange. The arguments follow the FavorBinding constructor's field order, not slot
        // order.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[6]
            , (ImageView) bindings[4]
            , (ImageView) bindings[10]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (FilterFavorBinding) bindings[5]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // mViewFilter is already set by the super constructor at this point, so invalidateAll can
        // invalidate the included binding and the first pass covers both.
        invalidateAll();
    }
    // 0x1: the included filter binding changed, 0x2: everything invalidated
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed, so a pending 0x1 is replaced. For
                // example, flags 0x1 become 2 after this call.
                mDirtyFlags = 2L;
        }
        mViewFilter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include's pending work counts here, so a caller that waits for no pending bindings
        // also waits for the filter.
        if (mViewFilter.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding uses the same lifecycle owner as this one.
        mViewFilter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // This is the only local field. Any other id reports no change.
                return onViewFilterChanged((FilterFavorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onViewFilterChanged(FilterFavorBinding ViewFilter, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole object changed. Other ids return false and leave the
            // flags untouched.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change that arrives during the
            // pass sets them again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No expressions of its own; the pass only runs the filter binding's pending work.
        executeBindingsOn(mViewFilter);
    }
}
