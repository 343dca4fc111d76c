/*
 * Looks up 31 views of a form layout by id, plus its root LinearLayout, and hands them to the
 * superclass constructor so they can be reached as fields. sViewsWithIds fixes each id's slot in
 * the array that mapBindings fills, and the private constructor reads those slots back with casts.
 * No variables are bound and no fields are observed. The only state is mDirtyFlags: invalidateAll
 * sets it, executeBindings clears it and hasPendingBindings reads it, each under the lock on this
 * object.
 */
package com.renvario.front.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.renvario.front.R;

public class QuickJoinBindingImpl extends QuickjoinBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets a distinct slot from 1 to 31, and slot 0 is left for the root. Adding a
        // view needs a new index here, a larger size passed to mapBindings and a matching argument
        // in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_layout_navi, 1);
        sViewsWithIds.put(R.id.quickjoin_layout01, 2);
        sViewsWithIds.put(R.id.mEtID, 3);
        sViewsWithIds.put(R.id.quickjoin_layout02, 4);
        sViewsWithIds.put(R.id.mEtName, 5);
        sViewsWithIds.put(R.id.quickjoin_layoutaddress01, 6);
        sViewsWithIds.put(R.id.quickjoin_tv03, 7);
        sViewsWithIds.put(R.id.mTvAddress, 8);
        sViewsWithIds.put(R.id.mBtnAddress, 9);
        sViewsWithIds.put(R.id.quickjoin_layoutaddress02, 10);
        sViewsWithIds.put(R.id.quickjoin_tv04, 11);
        sViewsWithIds.put(R.id.mEtAddress02, 12);
        sViewsWithIds.put(R.id.quickjoin_layoutphone01, 13);
        sViewsWithIds.put(R.id.mTvPhone01, 14);
        sViewsWithIds.put(R.id.mEtPhone02, 15);
        sViewsWithIds.put(R.id.mEtPhone03, 16);
        sViewsWithIds.put(R.id.quickjoin_layoutmobile01, 17);
        sViewsWithIds.put(R.id.mTvMobile01, 18);
        sViewsWithIds.put(R.id.mEtMobile02, 19);
        sViewsWithIds.put(R.id.mEtMobile03, 20);
        sViewsWithIds.put(R.id.quickjoin_layout03, 21);
        sViewsWithIds.put(R.id.mEtEmail, 22);
        sViewsWithIds.put(R.id.quickjoin_layoutbirth, 23);
        sViewsWithIds.put(R.id.mTvBirth, 24);
        sViewsWithIds.put(R.id.quickjoin_layoutregion, 25);
        sViewsWithIds.put(R.id.mTvRegion, 26);
        sViewsWithIds.put(R.id.quickjoin_layoutsecret, 27);
        sViewsWithIds.put(R.id.mTvSecret, 28);
        sViewsWithIds.put(R.id.quickjoin_layout04, 29);
        sViewsWithIds.put(R.id.mEtSecret, 30);
        sViewsWithIds.put(R.id.mLayoutNext, 31);
    }
    // views
    private final LinearLayout mboundView0;

    public QuickJoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 32 is the highest slot plus one: R.id.mLayoutNext maps to 31, so 31 + 1 = 32 keeps every
        // index in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private QuickJoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, the second
        // argument is bindings[9], the Button mapped from R.id.mBtnAddress. Each cast must match
        // the view's type in the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[30]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            );
        // The root has no entry in sViewsWithIds; it comes from slot 0 and is held only in this
        // private field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned. It sets the dirty bit to 0x1 and asks for a
        // rebind, so hasPendingBindings stays true until executeBindings runs.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
