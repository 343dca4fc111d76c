/*
 * Builds the ItemAllHeaderBinding for item_all_header by walking the inflated tree once and
 * passing the views found in slots 1 to 3 to the base constructor, keeping the root LinearLayout
 * from slot 0 for itself. There are no variables or expressions, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear one dirty bit under the instance
 * lock.
 */
package com.renvario.front.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvario.front.R;

public class ItemAllHeaderBindingImpl extends ItemAllHeaderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root LinearLayout, so the three id-listed views take slots 1 to 3 and
        // mapBindings is asked for an array of length 4.
        sViewsWithIds.put(R.id.mImgBlank, 1);
        sViewsWithIds.put(R.id.mLayoutFilter, 2);
        sViewsWithIds.put(R.id.mTvFilter, 3);
    }
    // views
    private final LinearLayout mboundView0;

    public ItemAllHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings must run inside the this(...) argument, since Java allows no statement
        // before a delegating constructor call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAllHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the mapping tag on the root; setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit; requestRebind then schedules executeBindings,
                // which clears it again.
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
        // Returns true for any id and stores nothing, as this class has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only copies and clears the dirty flags; there are no view expressions to apply.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
