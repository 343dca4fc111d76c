/*
 * Builds the IntroBinding for intro_ by walking the inflated tree once, placing each listed view
 * in a slot of an array and passing slots 1 and 2 to the base constructor. The binding holds no
 * variables or expressions, so its rebind cycle only sets and clears a single dirty bit under the
 * instance lock.
 */
package com.renvario.front.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvario.front.R;

public class IntroBindingImpl extends IntroBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the two id-listed views take slots 1 and 2 and the array from
        // mapBindings needs length 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mLayoutSec, 1);
        sViewsWithIds.put(R.id.intro_layout_wifi, 2);
    }
    // views
    private final RelativeLayout mboundView0;

    public IntroBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings has to run inside the this(...) argument because Java allows no statement
        // before a delegating constructor call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (RelativeLayout) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag left on the root for mapping; setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the dirty bit set, so a rebind is scheduled right after construction.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id without storing anything, since this class has no variable
        // fields to fill.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only copies and clears the dirty flags under the lock; no view is updated because there
        // is no expression for the flags to drive.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
