/*
 * Connects item_ to an ItemFragment: setItem stores the fragment and raises a dirty bit, and
 * executeBindings later turns that bit into a click listener on mLayoutCateTip that forwards to
 * the fragment's onCateTip. The included filter binding moves along with it, because
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass through to
 * mViewFilter. mDirtyFlags is only read or written under the instance lock, and views are touched
 * only in executeBindings after the flags have been copied and cleared.
 */
package com.renvario.front.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.renvario.front.R;
import com.renvario.front.item.ItemFragment;

public class ItemBindingImpl extends ItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The view in slot 1 holds the layout_filter include, whose binding is put in slot 3,
        // which is why bindings[3] is cast to FilterBinding.
        sIncludes.setIncludes(1, 
            new String[] {"layout_filter"},
            new int[] {3},
            new int[] {R.layout.layout_filter});
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 3 go to the root, the include parent, mLayoutCateTip and the included
        // binding, so the id-listed views start at 4 and the array needs length 9.
        sViewsWithIds.put(R.id.mTvHide, 4);
        sViewsWithIds.put(R.id.mEtHide, 5);
        sViewsWithIds.put(R.id.list, 6);
        sViewsWithIds.put(R.id.list02, 7);
        sViewsWithIds.put(R.id.mLayoutNoResult, 8);
    }
    // views
    private final RelativeLayout mboundView0;
    // listeners
    private CateTipClickListener mItemOnCateTipAndroidViewViewOnClickListener;

    public ItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, which onFieldChange maps to the filter binding.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[7]
            , (EditText) bindings[5]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[4]
            , (FilterBinding) bindings[3]
            );
        this.mLayoutCateTip.setTag(null);
        this.mLayoutCover.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[1];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ends construction with the invalidate bit 0x4 set, so the first executeBindings passes
        // the 0x6 test and installs the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included binding too, so its views are rebuilt in the same pass.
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
        // Work still pending in the included binding counts as pending for this one.
        if (mViewFilter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 4 is the same id that setItem reports through notifyPropertyChanged; any other id is
        // refused and false tells the caller nothing was set.
        if (4 == variableId) {
            setItem((ItemFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(ItemFragment Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        // Records the change before scheduling, so the next executeBindings sees bit 0x2.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding follows the same lifecycle.
        mViewFilter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewFilterChanged((FilterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onViewFilterChanged(FilterBinding ViewFilter, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Returning true after marking bit 0x1 tells the base class this change
                        // needs a rebind; any other fieldId returns false and is ignored.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemFragment item = mItem;
        CateTipClickListener itemOnCateTipAndroidViewViewOnClickListener = null;

        // Mask 0x6 covers the item bit 0x2 and the invalidate bit 0x4: after setItem the flags are
        // 0x2 and 0x2 & 0x6 = 2, so the listener is rebuilt; a filter change alone gives 0x1 & 0x6
        // = 0 and leaves it as it was.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item the listener stays null, so the setOnClickListener call below
                // removes any earlier listener.
                if (item != null) {
                    // read item::onCateTip
                    itemOnCateTipAndroidViewViewOnClickListener = (((mItemOnCateTipAndroidViewViewOnClickListener == null) ? (mItemOnCateTipAndroidViewViewOnClickListener = new CateTipClickListener()) : mItemOnCateTipAndroidViewViewOnClickListener).setValue(item));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mLayoutCateTip.setOnClickListener(itemOnCateTipAndroidViewViewOnClickListener);
        }
        // Runs the included filter binding's pending work at the end of this pass.
        executeBindingsOn(mViewFilter);
    }
    // Listener Stub Implementations
    public static class CateTipClickListener implements android.view.View.OnClickListener{
        private ItemFragment value;
        public CateTipClickListener setValue(ItemFragment value) {
            this.value = value;
            // Returning null for a null fragment makes the caller install no listener rather than
            // one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the fragment last given to setValue.
            this.value.onCateTip(arg0); 
        }
    }
    // dirty flags: 0x1 filter view, 0x2 item, 0x4 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
