/*
 * Builds the photo_cate02 binding from an inflated tree. mapBindings fills a three-slot array:
 * slot 0 is the root, slot 1 is the text view and slot 2 is the list. The private constructor
 * hands slot 0 to the base class as similarPhotoCate02Layout instead of keeping a private root
 * field. Since no variables or observed fields exist, the other methods only set, test and clear
 * mDirtyFlags under the instance lock.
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

public class PhotoCate02BindingImpl extends PhotoCate02Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includeLayouts = null;
    // view id -> slot in the bindings array
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The id similar_photo_cate02_tv01 fills slot 1, which becomes similarPhotoCate02Tv01.
        // mList fills slot 2.
        viewIdMap.put(R.id.similar_photo_cate02_tv01, 1);
        viewIdMap.put(R.id.mList, 2);
    }

    public PhotoCate02BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includeLayouts, viewIdMap));
    }
    private PhotoCate02BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A wrong view type under either id throws ClassCastException here. bindings[0] is the
        // root and is cast to LinearLayout.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // The root is reached through the field it was just stored in. Its plain tag is cleared,
        // and then setRootTag records this binding on root.
        this.similarPhotoCate02Layout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so that the first scheduled rebind runs.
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
            // Accepts any variableId and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observed fields, so no change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Only clears the flags. hasPendingBindings then reports false until invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
