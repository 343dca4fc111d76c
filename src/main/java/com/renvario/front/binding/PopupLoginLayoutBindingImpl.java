/*
 * Wires the popup login layout's views into typed fields and tracks, in one dirty-flag word,
 * whether a rebind is due. The public constructor has mapBindings walk the inflated tree into an
 * 18-slot array, placing each view by sViewsWithIds, and the private constructor casts those slots
 * into the superclass fields. invalidateAll marks the binding dirty and requests a rebind.
 * executeBindings clears the flag under the same lock that hasPendingBindings reads.
 */
package com.renvario.front.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvario.front.R;

public class PopupLoginLayoutBindingImpl extends PopupLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root, so these 17 IDs fill slots 1 to 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.popup_login_layout_close, 1);
        sViewsWithIds.put(R.id.mLayoutCover, 2);
        sViewsWithIds.put(R.id.mPager, 3);
        sViewsWithIds.put(R.id.mImgCircle01, 4);
        sViewsWithIds.put(R.id.mImgCircle02, 5);
        sViewsWithIds.put(R.id.mLayoutAgree, 6);
        sViewsWithIds.put(R.id.popup_login_layout01, 7);
        sViewsWithIds.put(R.id.popup_login_layout_check01, 8);
        sViewsWithIds.put(R.id.mImgCheck01, 9);
        sViewsWithIds.put(R.id.popup_login_tv01, 10);
        sViewsWithIds.put(R.id.popup_login_img01, 11);
        sViewsWithIds.put(R.id.popup_login_layout02, 12);
        sViewsWithIds.put(R.id.popup_login_layout_check02, 13);
        sViewsWithIds.put(R.id.mImgCheck02, 14);
        sViewsWithIds.put(R.id.popup_login_tv02, 15);
        sViewsWithIds.put(R.id.mLayoutJoin, 16);
        sViewsWithIds.put(R.id.mImgHeight, 17);
    }

    public PopupLoginLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the 17 mapped views plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private PopupLoginLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observed local field count, in line with onFieldChange never reporting a
        // change. Each slot is cast to the type expected at that argument position, so this order
        // must match both the superclass constructor and sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.renvario.front.libs.viewpager.ViewPagerCustomDuration) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            );
        this.mLayoutCover2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the same monitor that executeBindings uses to read and clear the flag;
        // requestRebind then schedules that pass.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing.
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
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
