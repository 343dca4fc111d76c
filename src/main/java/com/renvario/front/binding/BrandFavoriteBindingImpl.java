package com.renvario.front.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvario.front.R;

/**
 * Binding of R.layout.similarphoto_ (the mapper builds it for that layout). The root is
 * mLayoutCover in slot 0. No variables, so a binding pass only clears the dirty flag.
 */
public class BrandFavoriteBindingImpl extends SimilarPhotoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // View id to slot. Slot 0 is the root, so 27 ids plus the root give the 28 passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mTvHide, 1);
        sViewsWithIds.put(R.id.mImgHide, 2);
        sViewsWithIds.put(R.id.list, 3);
        sViewsWithIds.put(R.id.layout_navi, 4);
        sViewsWithIds.put(R.id.mLayoutBrand, 5);
        sViewsWithIds.put(R.id.mLayoutBrandWhite, 6);
        sViewsWithIds.put(R.id.mImgBlank02, 7);
        sViewsWithIds.put(R.id.mImgBrand, 8);
        sViewsWithIds.put(R.id.main_img_brand_blank01, 9);
        sViewsWithIds.put(R.id.main_img_brand_blank03, 10);
        sViewsWithIds.put(R.id.mLayoutBrandStats, 11);
        sViewsWithIds.put(R.id.mLayoutOrder, 12);
        sViewsWithIds.put(R.id.similar_layout_order01, 13);
        sViewsWithIds.put(R.id.mTvOrder01, 14);
        sViewsWithIds.put(R.id.mImgLine01, 15);
        sViewsWithIds.put(R.id.similar_layout_order02, 16);
        sViewsWithIds.put(R.id.mTvOrder02, 17);
        sViewsWithIds.put(R.id.mImgLine02, 18);
        sViewsWithIds.put(R.id.similar_layout_order03, 19);
        sViewsWithIds.put(R.id.mTvOrder03, 20);
        sViewsWithIds.put(R.id.mImgLine03, 21);
        sViewsWithIds.put(R.id.similar_layout_order04, 22);
        sViewsWithIds.put(R.id.mTvOrder04, 23);
        sViewsWithIds.put(R.id.mImgLine04, 24);
        sViewsWithIds.put(R.id.mLayoutNoResult, 25);
        sViewsWithIds.put(R.id.mImgTop, 26);
        sViewsWithIds.put(R.id.mImgFavor, 27);
    }

    public BrandFavoriteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private BrandFavoriteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the order of the SimilarPhotoBinding constructor (field order, not slot
        // order). Nothing is observed, so the local field count is 0.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[22]
            );
        // The root is mLayoutCover, so its mapping tag is cleared through that field.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; every id is accepted and ignored.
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
        // No expressions: the pass only clears the flags.
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
