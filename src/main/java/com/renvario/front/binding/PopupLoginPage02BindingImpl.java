/*
 * Resolves the views of popup_login_page02 into the fields of PopupLoginPage02Binding and keeps
 * the root LinearLayout in its own field. mapBindings fills a 7-slot array guided by
 * sViewsWithIds, and the private constructor casts each slot. invalidateAll leaves a dirty flag
 * that hasPendingBindings reports and executeBindings clears, all under one monitor.
 */
package com.renvario.front.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvario.front.R;

public class PopupLoginPage02BindingImpl extends PopupLoginPage02Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six IDs fill slots 1 to 6, which with the root at slot 0 gives the 7 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mLayoutBottom, 1);
        sViewsWithIds.put(R.id.mEtID, 2);
        sViewsWithIds.put(R.id.mEtPWD, 3);
        sViewsWithIds.put(R.id.mLayoutLogin, 4);
        sViewsWithIds.put(R.id.login_layout_join, 5);
        sViewsWithIds.put(R.id.login_layout_findpw, 6);
    }
    // views
    @NonNull
    private final LinearLayout mRootLayout;

    public PopupLoginPage02BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PopupLoginPage02BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order: slot 6 goes first as
        // loginLayoutFindpw, and slot 1 goes fifth as mLayoutBottom. A swapped slot would fail the
        // cast or wire the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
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
            // Nonzero means a pass is pending; the field starts as all ones and executeBindings
            // sets it to 0.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flag is read and cleared in one locked step, so an invalidateAll on another thread
        // cannot slip in between the two.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
