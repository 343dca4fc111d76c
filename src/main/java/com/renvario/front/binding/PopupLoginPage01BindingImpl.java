/*
 * Fills the four image-view fields of PopupLoginPage01Binding from the inflated tree and keeps the
 * root LinearLayout in a private field. mapBindings places views into a 5-slot array using
 * sViewsWithIds, and the private constructor casts those slots into fields. A dirty-flag word
 * records whether a rebind is pending; invalidateAll, hasPendingBindings and executeBindings all
 * reach it under one lock.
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

public class PopupLoginPage01BindingImpl extends PopupLoginPage01Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // IDs take slots 1 to 4; slot 0 is the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mLoginKakao, 1);
        sViewsWithIds.put(R.id.mLoginFacebook, 2);
        sViewsWithIds.put(R.id.mLoginNaver, 3);
        sViewsWithIds.put(R.id.login_img_email, 4);
    }
    // views
    @NonNull
    private final LinearLayout mRootLayout;

    public PopupLoginPage01BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PopupLoginPage01BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not the slot numbers: slot 4 feeds
        // the first field, loginImgEmail, and slots 2, 1 and 3 feed the other three in declaration
        // order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.mRootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag, after which setRootTag records this binding on the root view.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
