/*
 * Fills PopupFirstBinding's fields from an inflated popup_first tree and tracks whether a rebind
 * is pending. The public constructor asks mapBindings for a sixteen-slot array: slot 0 holds the
 * root and slots 1 to 15 hold the ids in sViewsWithIds. The private constructor casts each slot to
 * the parent's parameter type. Unlike the other popup bindings here, it keeps no separate root
 * field, because slot 0 becomes mLayoutCover2. A single dirty flag links invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.renvario.front.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvario.front.R;

public class PopupFirstBindingImpl extends PopupFirstBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers follow the order listed here. For example, R.id.mPager maps to 3, so
        // bindings[3] is cast to ViewPagerCustomDuration for the pager argument.
        sViewsWithIds.put(R.id.mLayoutBlack, 1);
        sViewsWithIds.put(R.id.mLayoutCover, 2);
        sViewsWithIds.put(R.id.mPager, 3);
        sViewsWithIds.put(R.id.mLayoutCircle, 4);
        sViewsWithIds.put(R.id.mImgCircle01, 5);
        sViewsWithIds.put(R.id.mImgCircle02, 6);
        sViewsWithIds.put(R.id.mImgHeight, 7);
        sViewsWithIds.put(R.id.mLayoutTop, 8);
        sViewsWithIds.put(R.id.main_img_brand_blank01, 9);
        sViewsWithIds.put(R.id.mImgBlank02, 10);
        sViewsWithIds.put(R.id.main_img_brand_blank03, 11);
        sViewsWithIds.put(R.id.mImgTipBrSo, 12);
        sViewsWithIds.put(R.id.mImgTipBrBr, 13);
        sViewsWithIds.put(R.id.mImgTipSoBr, 14);
        sViewsWithIds.put(R.id.mImgTipSoSo, 15);
    }

    /**
     * Set to all bits until the constructor's invalidateAll replaces it with 0x1L.
     */
    private long mDirtyFlags = -1L;

    public PopupFirstBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PopupFirstBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.renvario.front.libs.viewpager.ViewPagerCustomDuration) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            );
        // mLayoutCover2 is the root here, so clearing its tag removes the marker mapBindings used,
        // before setRootTag records this binding on the root.
        this.mLayoutCover2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which consumes the flag set just above.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Takes and resets the flag inside one lock, matching the lock invalidateAll uses. No view
        // is updated because nothing here is bound to data.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
