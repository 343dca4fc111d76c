/*
 * Binds the picker layout's views into a SaleBinding. The public constructor has mapBindings fill
 * eight slots: slot 0 is the root, and slots 1 to 7 are found through the id table below. The
 * private constructor then hands those slots to the parent in its fixed argument order. No fields
 * or variables are observed, so a rebinding pass only takes and clears the dirty flag.
 */
package com.renvario.front.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvario.front.R;

public class PickerBinding extends SaleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each value is the bindings[] slot that mapBindings fills with the view carrying that id,
        // so these numbers must match the indexes the private constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mLayoutPicker, 1);
        sViewsWithIds.put(R.id.mPicker, 2);
        sViewsWithIds.put(R.id.mEtHide, 3);
        sViewsWithIds.put(R.id.list, 4);
        sViewsWithIds.put(R.id.mLayoutNoResult, 5);
        sViewsWithIds.put(R.id.mImgResult, 6);
        sViewsWithIds.put(R.id.mTvResult, 7);
    }

    public PickerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. A slot holding a view of another type
        // would make its cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (com.renvario.front.libs.tagview.CollectionPicker) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the root's tag before setRootTag(root) associates this binding with it.
        this.mLayoutCover.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x1 is the only flag used here. Setting it makes hasPendingBindings report true until
        // executeBindings next runs.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and reset inside one lock, so a concurrent invalidateAll is either
        // seen by this pass or left pending for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
