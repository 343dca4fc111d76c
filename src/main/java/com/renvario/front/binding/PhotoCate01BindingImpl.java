/*
 * Builds the photo_cate01 binding from an inflated tree using a three-slot mapBindings array: slot
 * 0 is the root, and slots 1 and 2 are the ids in viewIdMap. The root is not kept in a private
 * field; slot 0 goes straight to the base class as similarPhotoCate01Layout. The remaining methods
 * only set, test and clear mDirtyFlags, because nothing is bound to variables or observed.
 */
package com.renvario.front.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvario.front.R;

public class PhotoCate01BindingImpl extends PhotoCate01Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includeLayouts = null;
    // view id -> slot in the bindings array
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // mTvCate is slot 1 and mList is slot 2. That is why the constructor casts bindings[2] to
        // RecyclerView for the first view argument.
        viewIdMap.put(R.id.mTvCate, 1);
        viewIdMap.put(R.id.mList, 2);
    }

    public PhotoCate01BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includeLayouts, viewIdMap));
    }
    private PhotoCate01BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        // The root arrived as bindings[0] in similarPhotoCate01Layout, so its plain tag is cleared
        // through that field. setRootTag then stores this binding on root.
        this.similarPhotoCate01Layout.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules a rebind.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any variableId is accepted and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole rebind. hasPendingBindings is false afterwards until
            // invalidateAll runs.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
