/*
 * Binds the account settings layout to a set of inherited view references. A static table gives
 * each view ID a slot, the library fills a 32-slot array from that table in one pass over the view
 * tree, and the private constructor hands the slots to the superclass in its parameter order. The
 * binding holds no variables or observed fields, so its only state is one dirty-flag word guarded
 * by the instance lock. invalidateAll sets that flag and asks for a rebind, executeBindings clears
 * it, and hasPendingBindings reports whether it is still set.
 */
package com.renvario.front.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.renvario.front.R;

public class AccountSettingsBindingImpl extends AdminBinding {

    /**
     * No layouts are pulled in through include tags, so mapBindings gets null here and looks up
     * views only by ID.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array. Slot 0 is left for the root, so
     * numbering starts at 1, and the highest slot, 31, gives the array size of 32 used below. For
     * example, R.id.mTvVersion lands in slot 31 and is cast to TextView as the last constructor
     * argument.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_layout_navi, 1);
        sViewsWithIds.put(R.id.mLayoutTab01, 2);
        sViewsWithIds.put(R.id.mTvAccount, 3);
        sViewsWithIds.put(R.id.mImgTab01, 4);
        sViewsWithIds.put(R.id.mLayoutTab02, 5);
        sViewsWithIds.put(R.id.mTvNick, 6);
        sViewsWithIds.put(R.id.mImgTab02, 7);
        sViewsWithIds.put(R.id.mLayoutAge, 8);
        sViewsWithIds.put(R.id.mTvAge, 9);
        sViewsWithIds.put(R.id.mLayoutTab06, 10);
        sViewsWithIds.put(R.id.mImgSwitch, 11);
        sViewsWithIds.put(R.id.mImgSwitchThumb, 12);
        sViewsWithIds.put(R.id.mImgTab06, 13);
        sViewsWithIds.put(R.id.mLayoutTab03, 14);
        sViewsWithIds.put(R.id.mImgTab03, 15);
        sViewsWithIds.put(R.id.mLayoutTab04, 16);
        sViewsWithIds.put(R.id.mTvPush, 17);
        sViewsWithIds.put(R.id.mImgTab04, 18);
        sViewsWithIds.put(R.id.mLayoutGender, 19);
        sViewsWithIds.put(R.id.mLayoutWhite, 20);
        sViewsWithIds.put(R.id.mImgBlank01, 21);
        sViewsWithIds.put(R.id.mImgGender, 22);
        sViewsWithIds.put(R.id.mLayoutBrand, 23);
        sViewsWithIds.put(R.id.mLayoutWhiteBrand, 24);
        sViewsWithIds.put(R.id.mImgBlank02, 25);
        sViewsWithIds.put(R.id.mImgBrand, 26);
        sViewsWithIds.put(R.id.mImgTab05, 27);
        sViewsWithIds.put(R.id.mLayoutPwd, 28);
        sViewsWithIds.put(R.id.mImgLine, 29);
        sViewsWithIds.put(R.id.mLayoutTab05, 30);
        sViewsWithIds.put(R.id.mTvVersion, 31);
    }

    /**
     * Starts with every bit set, so the binding counts as pending from the moment it exists,
     * before the constructor's invalidateAll narrows it to one bit.
     */
    private long mDirtyFlags = -1L;

    public AccountSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments reach the superclass by position, not by name. Each slot number here must match
     * both the table above and the superclass parameter order, and a view of another type in a
     * slot throws ClassCastException at its cast.
     */
    private AccountSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[31]
            );
        // Clears the tag that mLayoutCover carried from the layout file; setRootTag then stores
        // this binding on root so later lookups from that view return this instance.
        this.mLayoutCover.setTag(null);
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
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and clears the flags in one locked step, so an invalidateAll from another thread is
     * not lost between the read and the reset; with nothing to bind, clearing is all this does.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
