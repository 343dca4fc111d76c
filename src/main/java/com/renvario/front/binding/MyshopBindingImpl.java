/*
 * Finds the views of the myshop_ layout once, hands them to MyshopBinding, and uses a dirty-bit
 * word to drive rebinding. The static tables tell ViewDataBinding.mapBindings which array slot
 * each view fills, including slot 2 for the included filter layout's binding. No variables or
 * expressions are bound here, so a rebind only clears the dirty bits and then executes the
 * included filter binding. Changes reported by that child reach onFieldChange and set bit 0x1.
 * invalidateAll sets 0x2 and also invalidates the child.
 */
package com.renvario.front.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.renvario.front.R;
import com.renvario.front.libs.viewpager.ViewPagerCustomDuration;

public class MyshopBindingImpl extends MyshopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 22 slots in total: 0 is the root, 1 is a tagged container, 2 is the include and 3 to 21
        // are the views with ids. The entry tells mapBindings that the view in slot 1 holds one
        // layout_filter include, and that its binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"layout_filter"},
            new int[] {2},
            new int[] {R.layout.layout_filter});
        // Maps each view id to its slot. For example, R.id.mTvHide maps to 3, so bindings[3] later
        // becomes the mTvHide field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mTvHide, 3);
        sViewsWithIds.put(R.id.mEtHide, 4);
        sViewsWithIds.put(R.id.listItem, 5);
        sViewsWithIds.put(R.id.layout_navi, 6);
        sViewsWithIds.put(R.id.mTvList, 7);
        sViewsWithIds.put(R.id.mLayoutShop, 8);
        sViewsWithIds.put(R.id.listShop, 9);
        sViewsWithIds.put(R.id.mLayoutLongTip, 10);
        sViewsWithIds.put(R.id.mLayoutNoResult, 11);
        sViewsWithIds.put(R.id.myshop_layout_guide, 12);
        sViewsWithIds.put(R.id.mPager, 13);
        sViewsWithIds.put(R.id.mImgCircle01, 14);
        sViewsWithIds.put(R.id.mImgCircle02, 15);
        sViewsWithIds.put(R.id.myshop_layout_shoplist, 16);
        sViewsWithIds.put(R.id.mImgShop, 17);
        sViewsWithIds.put(R.id.mTvShop, 18);
        sViewsWithIds.put(R.id.mLayoutItemNoResult, 19);
        sViewsWithIds.put(R.id.mImgTop, 20);
        sViewsWithIds.put(R.id.mImgFavor, 21);
    }
    // views
    @NonNull
    private final RelativeLayout mRoot;

    public MyshopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 22-slot array that the private
        // constructor consumes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private MyshopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observed slot, id 0, used for the filter binding.
        // Each cast index must match sViewsWithIds. The root, bindings[0], becomes mLayoutCover.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[6]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[9]
            , (EditText) bindings[4]
            , (ImageView) bindings[14]
            , (ImageView) bindings[15]
            , (ImageView) bindings[21]
            , (ImageView) bindings[17]
            , (ImageView) bindings[20]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[19]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[8]
            , (ViewPagerCustomDuration) bindings[13]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[18]
            , (FilterBinding) bindings[2]
            , (RelativeLayout) bindings[12]
            , (LinearLayout) bindings[16]
            );
        // Clears the marker tags that mapBindings used to locate these tagged views.
        this.mLayoutCover.setTag(null);
        this.mRoot = (RelativeLayout) bindings[1];
        this.mRoot.setTag(null);
        // Tags the root with this binding, so a later bind on the same view finds it.
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, so construction ends with the flags at 2 and a
        // first rebind requested.
        invalidateAll();
    }
    // 0x1: the included filter binding changed, 0x2: everything invalidated
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        // The child is invalidated as well, because the 0x2 bit is kept only in this object's
        // flags, not in the child's.
        mViewFilter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because executeBindings runs it.
        if (mViewFilter.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner, so the included filter binding observes with the same lifecycle as
        // this one.
        mViewFilter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Slot 0 is the only observed slot, the filter binding; any other id returns false and
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onViewFilterChanged((FilterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onViewFilterChanged(FilterBinding ViewFilter, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 0x1 and returns true to request a rebind; the method ignores
            // every other field id.
            case 0: {
                synchronized(this) {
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
        // Takes and resets the flags under the lock, so a change flagged during the pass sets its
        // bits again instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included filter binding's pending work in the same pass as this binding.
        executeBindingsOn(mViewFilter);
    }
}
