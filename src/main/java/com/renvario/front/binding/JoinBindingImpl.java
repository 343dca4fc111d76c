/*
 * Implements JoinBinding by mapping thirteen view slots, one filled from its tag and twelve found
 * through sViewsWithIds, then passing twelve to the base constructor in its parameter order. No
 * variables or observed fields exist, so setting the dirty flag and running executeBindings only
 * clears pending state.
 */
package com.renvario.front.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvario.front.R;

public class JoinBindingImpl extends JoinBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers follow the listed order, 1 to 12, so join_tv01 takes slot 3 and is passed
        // to the base constructor as joinTv01.
        sViewsWithIds.put(R.id.layout_navi, 1);
        sViewsWithIds.put(R.id.login_layout_navi, 2);
        sViewsWithIds.put(R.id.join_tv01, 3);
        sViewsWithIds.put(R.id.mEtAccount, 4);
        sViewsWithIds.put(R.id.join_tv02, 5);
        sViewsWithIds.put(R.id.mEtNick, 6);
        sViewsWithIds.put(R.id.join_tv03, 7);
        sViewsWithIds.put(R.id.mEtPwd01, 8);
        sViewsWithIds.put(R.id.join_tv04, 9);
        sViewsWithIds.put(R.id.mEtPwd02, 10);
        sViewsWithIds.put(R.id.mTvError, 11);
        sViewsWithIds.put(R.id.mLayoutJoin, 12);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public JoinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 sizes the array for slots 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private JoinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Entries are read out of slot order to match the JoinBinding parameter list: for example,
        // joinTv01 reads slot 3, while mTvError, the last parameter, reads slot 11 and mLayoutJoin
        // reads slot 12.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[2]
            , (EditText) bindings[4]
            , (EditText) bindings[6]
            , (EditText) bindings[8]
            , (EditText) bindings[10]
            , (RelativeLayout) bindings[12]
            , (TextView) bindings[11]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Reset once mapBindings has found the view by its tag.
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit exists here, so the full-rebind value is 0x1.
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing is the whole pass; hasPendingBindings then returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
