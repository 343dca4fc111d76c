/*
 * Looks up nineteen views of the recently_shop layout by id, takes the root from slot 0, and
 * passes all twenty to RecentlyShopBinding's constructor, where the root becomes mLayoutCover. No
 * variables are bound and no fields are observed. mDirtyFlags, guarded by this object's lock, is
 * the only state: invalidateAll sets it, executeBindings clears it and hasPendingBindings tests
 * it.
 */
package com.renvario.front.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.renvario.front.R;

public class RecentlyShopBindingImpl extends RecentlyShopBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 19 hold the views with ids and slot 0 holds the root. A new view needs a
        // fresh slot here, a larger size passed to mapBindings and an argument in the matching
        // constructor position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mLayoutNaviCover, 1);
        sViewsWithIds.put(R.id.layout_navi, 2);
        sViewsWithIds.put(R.id.recently_shop_img_line, 3);
        sViewsWithIds.put(R.id.mImgHide, 4);
        sViewsWithIds.put(R.id.mLayoutTabCover, 5);
        sViewsWithIds.put(R.id.mLayoutTab01, 6);
        sViewsWithIds.put(R.id.mTvDes01, 7);
        sViewsWithIds.put(R.id.mTvCnt01, 8);
        sViewsWithIds.put(R.id.mImgLine01, 9);
        sViewsWithIds.put(R.id.mLayoutTab02, 10);
        sViewsWithIds.put(R.id.mTvDes02, 11);
        sViewsWithIds.put(R.id.mTvCnt02, 12);
        sViewsWithIds.put(R.id.mImgLine02, 13);
        sViewsWithIds.put(R.id.mLayoutNoCover, 14);
        sViewsWithIds.put(R.id.mTvDel, 15);
        sViewsWithIds.put(R.id.list, 16);
        sViewsWithIds.put(R.id.mLayoutHide, 17);
        sViewsWithIds.put(R.id.mImgTop, 18);
        sViewsWithIds.put(R.id.mImgFavor, 19);
    }

    public RecentlyShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 20 is the highest slot, 19 for R.id.mImgFavor, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private RecentlyShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, not the slots. For example, bindings[2],
        // the view mapped from R.id.layout_navi, comes first, and bindings[0], the root, is eighth
        // and fills mLayoutCover. A mismatch between a slot's view and its cast fails at
        // construction.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            );
        // mLayoutCover holds the root, so this clears the root's plain tag before setRootTag
        // attaches this binding.
        this.mLayoutCover.setTag(null);
        setRootTag(root);
        // Runs once every field is set. It sets the dirty bit to 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit under the lock, then requests the rebind outside it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock used by the writers, so it sees either the state before an
            // update or the state after it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports true for any variableId and does not store the object.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this never requests a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swaps the flags to 0 inside the lock, so an invalidateAll that races with this is
            // either consumed here or left pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
