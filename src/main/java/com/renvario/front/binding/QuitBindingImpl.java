/*
 * Looks up seven views of the quit layout by id, plus the root RelativeLayout, and passes the
 * seven to QuitBinding's constructor. The rest follows a single-flag pattern. invalidateAll sets
 * mDirtyFlags, executeBindings clears it and hasPendingBindings tests it, each under this object's
 * lock. No variables are bound and no fields are observed.
 */
package com.renvario.front.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.renvario.front.R;

public class QuitBindingImpl extends QuitBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 7 hold the views that have ids, and slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_layout_navi, 1);
        sViewsWithIds.put(R.id.quit_layout_reason, 2);
        sViewsWithIds.put(R.id.mTvWhy, 3);
        sViewsWithIds.put(R.id.quit_layout_check_cover, 4);
        sViewsWithIds.put(R.id.mLayoutCheck, 5);
        sViewsWithIds.put(R.id.mImgCheck, 6);
        sViewsWithIds.put(R.id.mBtnQuit, 7);
    }
    // views
    private final RelativeLayout mboundView0;

    public QuitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 is the highest slot, 7 for R.id.mBtnQuit, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private QuitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows QuitBinding's parameters, not the slots: mBtnQuit receives bindings[7]
        // and quitLayoutReason receives bindings[2]. If a slot's view and its cast disagree,
        // construction fails here.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // The root is not in sViewsWithIds; it is taken from slot 0 and kept only in this private
        // field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit to 0x1 and schedules a rebind once every field is in place.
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
        // Reports true for any variableId without storing the object.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change leads to a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        // Swaps the flags to 0 under the lock, so an invalidateAll racing with this either is
        // consumed here or stays pending.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
