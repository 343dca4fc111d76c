/*
 * Builds the concrete binding for filter_right by walking an inflated hierarchy once and wiring
 * each found view to a field of FilterRightBinding. The static table sViewsWithIds gives each view
 * id a slot number. mapBindings fills a 37-slot array from that table, and the private constructor
 * casts each slot to the type of its field. Slot 0 holds a RelativeLayout that is kept as
 * mboundView0. The layout declares no variables and no observed fields, so the dirty flag only
 * tracks whether a rebind is pending: the constructor sets it, requestRebind schedules
 * executeBindings, and executeBindings clears it.
 */
package com.renvario.front.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvario.front.R;

public class FilterRightBindingImpl extends FilterRightBinding  {

    /**
     * Null, so mapBindings handles no included binding layouts for this hierarchy.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 36 are assigned here and slot 0 is read as mboundView0, which is why
        // mapBindings is asked for 37 slots. A listed id that is absent from the inflated views
        // leaves its slot null, and that null is passed on unchanged.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mLayoutCover, 1);
        sViewsWithIds.put(R.id.mLayoutBottom, 2);
        // Example: filter_reload gets slot 3, so the constructor passes bindings[3] as the first
        // view argument, and FilterRightBinding stores it in filterReload.
        sViewsWithIds.put(R.id.filter_reload, 3);
        sViewsWithIds.put(R.id.filter_send, 4);
        sViewsWithIds.put(R.id.mLayoutContainer, 5);
        sViewsWithIds.put(R.id.mLayoutPrice, 6);
        sViewsWithIds.put(R.id.mTvStart, 7);
        sViewsWithIds.put(R.id.mTvEnd, 8);
        sViewsWithIds.put(R.id.mSeekbar, 9);
        sViewsWithIds.put(R.id.mLayoutSale, 10);
        sViewsWithIds.put(R.id.mImgCheck, 11);
        sViewsWithIds.put(R.id.mLayoutAge, 12);
        sViewsWithIds.put(R.id.mLayoutAge01, 13);
        sViewsWithIds.put(R.id.mTvAge01, 14);
        sViewsWithIds.put(R.id.mLayoutAge02, 15);
        sViewsWithIds.put(R.id.mTvAge02, 16);
        sViewsWithIds.put(R.id.mLayoutAge03, 17);
        sViewsWithIds.put(R.id.mTvAge03, 18);
        sViewsWithIds.put(R.id.mLayoutAge04, 19);
        sViewsWithIds.put(R.id.mTvAge04, 20);
        sViewsWithIds.put(R.id.mLayoutOrder, 21);
        sViewsWithIds.put(R.id.mLayoutOrder01, 22);
        sViewsWithIds.put(R.id.mTvOrder01, 23);
        sViewsWithIds.put(R.id.mLayoutOrder02, 24);
        sViewsWithIds.put(R.id.mTvOrder02, 25);
        sViewsWithIds.put(R.id.mLayoutOrder03, 26);
        sViewsWithIds.put(R.id.mTvOrder03, 27);
        sViewsWithIds.put(R.id.mLayoutOrder04, 28);
        sViewsWithIds.put(R.id.mTvOrder04, 29);
        sViewsWithIds.put(R.id.mLayoutStyle, 30);
        sViewsWithIds.put(R.id.mList, 31);
        sViewsWithIds.put(R.id.mBtnHide, 32);
        sViewsWithIds.put(R.id.mLayoutSearch, 33);
        sViewsWithIds.put(R.id.mTvSearch, 34);
        sViewsWithIds.put(R.id.mEtSearch, 35);
        sViewsWithIds.put(R.id.mImgSearch, 36);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FilterRightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings traverses root once and returns the array indexed by the slot numbers above.
        // The array is built inside the this(...) call because it has to exist before the
        // superclass constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FilterRightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: nothing is observed, which matches onFieldChange
        // returning false. The view arguments follow FilterRightBinding's parameter order, not
        // slot order, so bindings[3] and bindings[4] come first and bindings[7] (mTvStart) comes
        // last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[32]
            , (android.widget.EditText) bindings[35]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageButton) bindings[36]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (com.renvario.front.libs.seekbar.CrystalRangeSeekbar) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag removes the marker that the mapping pass read from this view.
        // setRootTag then records this binding on root so that DataBindingUtil.getBinding(root)
        // can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 1 is enough because bit 0 is the only flag this binding uses. The lock
                // pairs with the one in executeBindings, so a set and a clear cannot interleave.
                mDirtyFlags = 0x1L;
        }
        // Schedules a rebind pass that ends in executeBindings. Repeated calls made before that
        // pass runs are served by the same pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flag, and true
            // again after each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and keeps nothing from variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no observable is registered here, and false tells the caller that
        // no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and resets the flag under the lock. Nothing after the reset reads dirtyFlags,
        // so a pass only clears the pending state.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
