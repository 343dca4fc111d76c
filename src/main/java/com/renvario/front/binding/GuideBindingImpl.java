/*
 * Builds the concrete guide_ binding by mapping the inflated hierarchy once into a 22-slot array
 * and casting each slot into GuideBinding's fields. Slot 0 becomes the LinearLayout mboundView0.
 * The constructor clears that view's tag, tags the root with this binding and requests the first
 * rebind. With no variables or observed fields, the dirty flag only tracks whether that rebind is
 * still pending.
 */
package com.renvario.front.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvario.front.R;

public class GuideBindingImpl extends GuideBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 21 are assigned here, and slot 0 is left for the view read as mboundView0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_navi, 1);
        sViewsWithIds.put(R.id.guide_img_shop_line, 2);
        // Example: mLayoutTab01 takes slot 3, mImgTab01 slot 4 and mTvTab01 slot 5. Each later tab
        // repeats this three-slot run, and a line image sits in between for tabs 02 to 04.
        sViewsWithIds.put(R.id.mLayoutTab01, 3);
        sViewsWithIds.put(R.id.mImgTab01, 4);
        sViewsWithIds.put(R.id.mTvTab01, 5);
        sViewsWithIds.put(R.id.guide_img_item_line, 6);
        sViewsWithIds.put(R.id.mLayoutTab02, 7);
        sViewsWithIds.put(R.id.mImgTab02, 8);
        sViewsWithIds.put(R.id.mTvTab02, 9);
        sViewsWithIds.put(R.id.guide_img_search_line, 10);
        sViewsWithIds.put(R.id.mLayoutTab03, 11);
        sViewsWithIds.put(R.id.mImgTab03, 12);
        sViewsWithIds.put(R.id.mTvTab03, 13);
        sViewsWithIds.put(R.id.guide_img_look_line, 14);
        sViewsWithIds.put(R.id.mLayoutTab04, 15);
        sViewsWithIds.put(R.id.mImgTab04, 16);
        sViewsWithIds.put(R.id.mTvTab04, 17);
        sViewsWithIds.put(R.id.mLayoutTab05, 18);
        sViewsWithIds.put(R.id.mImgTab05, 19);
        sViewsWithIds.put(R.id.mTvTab05, 20);
        // list takes the highest slot, 21, so mapBindings is asked for 22 slots including slot 0.
        sViewsWithIds.put(R.id.list, 21);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public GuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array is built inside this(...) so that it exists before the superclass
        // constructor takes the views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private GuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The line images come first in GuideBinding's parameter order (item 6, look 14, search
        // 10, shop 2), so the slot numbers jump instead of rising. The 0 is the local field count.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping marker on this view. setRootTag then lets
        // DataBindingUtil.getBinding(root) return this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0 and schedules the initial executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses, so assigning it under the lock is
                // enough.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings clears the flag after construction or after
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and discards variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields means no observable is registered, so there is never a change to
        // report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flag under the lock; no view is updated from the snapshot.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
