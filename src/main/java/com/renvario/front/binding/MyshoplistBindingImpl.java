/*
 * Finds the views of the myshoplist_ layout once and passes them to MyshoplistBinding. There is no
 * include, no variable and no observed field, so rebinding has nothing to write to the views. Only
 * one dirty word is kept. invalidateAll sets it to 1 and requests a rebind. hasPendingBindings
 * checks it for non-zero. executeBindings resets it under the same lock.
 */
package com.renvario.front.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvario.front.R;

public class MyshoplistBindingImpl extends MyshoplistBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There is no include. Slot 0 is the root and slots 1 to 27 are the id views listed below,
        // 28 in all, matching the size passed to mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot whose element the constructor casts. For example, R.id.mTvEdit
        // maps to 3, so bindings[3] becomes mTvEdit.
        sViewsWithIds.put(R.id.layout_navi, 1);
        sViewsWithIds.put(R.id.myshop_shoplist_tv_count, 2);
        sViewsWithIds.put(R.id.mTvEdit, 3);
        sViewsWithIds.put(R.id.mLayoutTabCover, 4);
        sViewsWithIds.put(R.id.mLayoutTab01, 5);
        sViewsWithIds.put(R.id.mTvDes01, 6);
        sViewsWithIds.put(R.id.mTvCnt01, 7);
        sViewsWithIds.put(R.id.mImgLine01, 8);
        sViewsWithIds.put(R.id.mLayoutTab02, 9);
        sViewsWithIds.put(R.id.mTvDes02, 10);
        sViewsWithIds.put(R.id.mTvCnt02, 11);
        sViewsWithIds.put(R.id.mImgLine02, 12);
        sViewsWithIds.put(R.id.mLayoutTab03, 13);
        sViewsWithIds.put(R.id.mTvDes03, 14);
        sViewsWithIds.put(R.id.mTvCnt03, 15);
        sViewsWithIds.put(R.id.mImgLine03, 16);
        sViewsWithIds.put(R.id.mLayoutNoCover, 17);
        sViewsWithIds.put(R.id.mLayoutPushCover, 18);
        sViewsWithIds.put(R.id.mLayoutPush, 19);
        sViewsWithIds.put(R.id.mImgBack, 20);
        sViewsWithIds.put(R.id.mImgSwitch, 21);
        sViewsWithIds.put(R.id.list, 22);
        sViewsWithIds.put(R.id.mLayoutNoResult, 23);
        sViewsWithIds.put(R.id.mTvShop, 24);
        sViewsWithIds.put(R.id.mImgTop, 25);
        sViewsWithIds.put(R.id.mImgFavor, 26);
        sViewsWithIds.put(R.id.mLayoutLongTip, 27);
    }
    // views
    @NonNull
    private final RelativeLayout mRoot;

    public MyshoplistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 28-slot array for the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private MyshoplistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. The argument order follows the
        // superclass parameters, not the slot numbers: for example, the second argument is list,
        // taken from slot 22.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[22]
            , (ImageView) bindings[20]
            , (ImageView) bindings[26]
            , (ImageView) bindings[8]
            , (ImageView) bindings[12]
            , (ImageView) bindings[16]
            , (ImageView) bindings[21]
            , (ImageView) bindings[25]
            , (RelativeLayout) bindings[27]
            , (LinearLayout) bindings[17]
            , (RelativeLayout) bindings[23]
            , (RelativeLayout) bindings[19]
            , (LinearLayout) bindings[18]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[13]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[15]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[14]
            , (TextView) bindings[3]
            , (TextView) bindings[24]
            , (TextView) bindings[2]
            );
        // The root, slot 0, is kept privately as mRoot and is not passed to the superclass.
        this.mRoot = (RelativeLayout) bindings[0];
        // Clears the marker tag that mapBindings used to locate the root.
        this.mRoot.setTag(null);
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, so construction ends with the flags at 1 and a
        // rebind requested.
        invalidateAll();
    }
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction or invalidateAll until the next executeBindings
            // clears the flags.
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
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // There are no observed slots, so every change report returns false and requests no
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and reset under the lock; with nothing bound, the pass only clears the flag.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
