/*
 * Binds the shop detail layout. A static table maps view ids to slots in a 22-entry array,
 * mapBindings fills that array from the inflated tree, and the private constructor hands each slot
 * to the parent constructor. Its one observed field is the included detail binding at local id 0.
 * Changes there and calls to invalidateAll set bits in mDirtyFlags under the object lock, and
 * executeBindings clears those bits and forwards the work to the included binding, since this
 * layout binds no expressions of its own.
 */
package com.renvario.front.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvario.front.R;

public class ShopDetailBindingImpl2 extends ShopDetailBinding2 {

    /**
     * Slot 0, the root, contains one included layout, layout_shop_detail, whose binding is stored
     * in slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"layout_shop_detail"},
            new int[] {1},
            new int[] {R.layout.layout_shop_detail});
        // Maps each id to its slot in the bindings array. Slots 0 and 1 are not in this table;
        // they hold the root and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mImgHide, 2);
        sViewsWithIds.put(R.id.mTvHide, 3);
        sViewsWithIds.put(R.id.mEtHide, 4);
        sViewsWithIds.put(R.id.list, 5);
        sViewsWithIds.put(R.id.mLayoutToast, 6);
        sViewsWithIds.put(R.id.mImgToast, 7);
        sViewsWithIds.put(R.id.mTvToast, 8);
        sViewsWithIds.put(R.id.mLayoutToast2, 9);
        sViewsWithIds.put(R.id.mImgToast2, 10);
        sViewsWithIds.put(R.id.mTvToast2, 11);
        sViewsWithIds.put(R.id.mLayoutBottom, 12);
        sViewsWithIds.put(R.id.shop_detail_layout_goshop, 13);
        sViewsWithIds.put(R.id.mTvBottom, 14);
        sViewsWithIds.put(R.id.mLayoutCoupon, 15);
        sViewsWithIds.put(R.id.mLayoutNoResult, 16);
        sViewsWithIds.put(R.id.mLayoutNoData, 17);
        sViewsWithIds.put(R.id.mImgTop, 18);
        sViewsWithIds.put(R.id.mImgFavor, 19);
        sViewsWithIds.put(R.id.mLayoutTip, 20);
        sViewsWithIds.put(R.id.mLayoutFilterTip, 21);
    }
    /**
     * Bit 0x1 marks a change reported by the included binding and bit 0x2 a full invalidation.
     * Starting at -1 sets every bit until the first invalidateAll assigns a single bit.
     */
    private long mDirtyFlags = -1L;

    public ShopDetailBindingImpl2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and returns an array of 22 entries, one per slot
        // numbered in the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ShopDetailBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves one observed local field, the included binding at id 0 that
        // onFieldChange handles. The root slot 0 becomes mLayoutCover.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (ShopDetailBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[13]
            );
        this.mLayoutCover.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Marks the whole binding dirty so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so a pending 0x1 bit is replaced by the full-refresh bit.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full refresh also reaches its views.
        mViewDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so callers waiting on this
        // binding also wait for it.
        if (mViewDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included layout observe lifecycle-aware data with the same
        // owner.
        mViewDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewDetail((ShopDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewDetail(ShopDetailBinding ViewDetail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field id 0 marks this binding dirty; any other id returns false and
                        // leaves no pending work.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a bit that another thread sets after the copy
        // for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work now, in the same pass, rather than waiting for
        // its own scheduled rebind.
        executeBindingsOn(mViewDetail);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }
}
