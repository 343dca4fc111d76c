/*
 * Concrete binding that DataBindingUtil creates for the web view layout. A static table maps each
 * view id to a slot, mapBindings walks the inflated tree once to fill an array of those slots, and
 * the private constructor hands the views to WebviewBinding in field order. The layout has no
 * variables or expressions, so the rebinding methods only set and clear one dirty flag, and the
 * invalidateAll in the constructor schedules a single pass that does nothing else.
 */
package com.renvario.front.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvario.front.R;

/**
 * Concrete binding for R.layout.webview_. No variables and no expressions.
 */
public class WebviewBindingImpl extends WebviewBinding  {

    /**
     * Null because the layout has no included layouts that carry their own binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // View id to slot. Slot 0 is the root, so 30 ids plus the root give the 31 passed below.
        sViewsWithIds = new SparseIntArray();
        // Each slot number is an index into the array mapBindings returns, and the constructor
        // reads that same index for the view; mImgLogo, for example, goes into slot 1 and is read
        // back as bindings[1], the fifth constructor argument.
        sViewsWithIds.put(R.id.mImgLogo, 1);
        sViewsWithIds.put(R.id.mLayoutEtc, 2);
        sViewsWithIds.put(R.id.mLayoutSimilar, 3);
        sViewsWithIds.put(R.id.mLayoutKakao, 4);
        sViewsWithIds.put(R.id.mLayoutFollow, 5);
        sViewsWithIds.put(R.id.mImgFollow, 6);
        sViewsWithIds.put(R.id.mLayoutBookmark, 7);
        sViewsWithIds.put(R.id.mImgBookmark, 8);
        sViewsWithIds.put(R.id.mLayoutTopQuick, 9);
        sViewsWithIds.put(R.id.mLayoutContainer, 10);
        sViewsWithIds.put(R.id.mLayoutQuickHide, 11);
        sViewsWithIds.put(R.id.mLayoutQuickJoinTip, 12);
        sViewsWithIds.put(R.id.mLayoutCharge, 13);
        sViewsWithIds.put(R.id.mTvCharge01, 14);
        sViewsWithIds.put(R.id.mTvCharge02, 15);
        sViewsWithIds.put(R.id.mTvCharge03, 16);
        sViewsWithIds.put(R.id.mTvCharge04, 17);
        sViewsWithIds.put(R.id.mTvCharge05, 18);
        sViewsWithIds.put(R.id.mTvCharge06, 19);
        sViewsWithIds.put(R.id.mTvCharge07, 20);
        sViewsWithIds.put(R.id.mImgCharge, 21);
        sViewsWithIds.put(R.id.mLayoutTip, 22);
        sViewsWithIds.put(R.id.mLayoutToast, 23);
        sViewsWithIds.put(R.id.mImgToast, 24);
        sViewsWithIds.put(R.id.mTvToast, 25);
        sViewsWithIds.put(R.id.mLayoutLoading, 26);
        sViewsWithIds.put(R.id.mImgLoading, 27);
        sViewsWithIds.put(R.id.mTvLoading01, 28);
        sViewsWithIds.put(R.id.mTvLoading02, 29);
        sViewsWithIds.put(R.id.mLayoutExit, 30);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public WebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and puts in each slot the view whose id the table
        // maps there, with the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private WebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the order of the WebviewBinding constructor (field order, not slot
        // order). Nothing is observed, so the local field count is 0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[25]
            );
        // The cast requires the layout's root to be a RelativeLayout; the root is kept here
        // because WebviewBinding has no field for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root, which is where a
        // later bind or getBinding call looks for it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so one rebind pass runs, even though it has nothing to set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses; it is written under the same lock that
                // executeBindings takes to read and clear it.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until the next executeBindings clears the flag.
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
        // Nothing is observed, so a change reported here never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags in one locked step, so an invalidateAll from another thread
        // is either seen by this pass or left for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No expressions: the pass only clears the flags.
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
