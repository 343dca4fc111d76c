/*
 * Connects the sale header's three clickable views to a SaleFragment. setSale records the
 * fragment, raises dirty bit 0x1 and requests a rebind. executeBindings then takes and clears the
 * flags under the lock. When bit 0x1 or the invalidate-all bit 0x2 is set, it points the cached
 * delete, start and cancel listeners at the fragment and attaches them. Each listener only
 * forwards the clicked view to one fragment method, and a null fragment leaves all three views
 * with no click listener.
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
import com.renvario.front.sale.SaleFragment;

public class SaleHeaderBindingImpl extends SaleHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only slots 4 to 8 are found by id. Slots 0 to 3, the root and the three clickable views,
        // are absent here and are placed by mapBindings through their tags, which the constructor
        // clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mLayoutSearch, 4);
        sViewsWithIds.put(R.id.mTvSearch, 5);
        sViewsWithIds.put(R.id.mEtSearch, 6);
        sViewsWithIds.put(R.id.mLayoutResult, 7);
        sViewsWithIds.put(R.id.mEtSearch02, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private DelListener mDelListener;
    private StartListener mStartListener;
    private CancelListener mCancelListener;

    public SaleHeaderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, the three clickable views and the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SaleHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Removes the tags that let mapBindings place these views. The root's tag is cleared below
        // before setRootTag stores this binding on it.
        this.mBtnDel.setTag(null);
        this.mLayoutCancel.setTag(null);
        this.mLayoutEdit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit 0x2. The 0x3 mask in executeBindings still
                // catches that bit, so the next pass reattaches the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of "sale"
        if (3 == variableId) {
            setSale((SaleFragment) variable);
        }
        else {
            // Any other id is reported as not set, so a caller can tell this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setSale(@Nullable SaleFragment sale) {
        this.mSale = sale;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 3 tells registered property callbacks that the sale variable changed;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once after the flags are taken, so all three listeners are bound to the same
        // fragment.
        SaleFragment sale = mSale;
        DelListener saleOnDelListener = null;
        StartListener saleOnAniStartListener = null;
        CancelListener saleOnAniCancelListener = null;

        // Example: after setSale alone the flags are 0x1, and 0x1 & 0x3 = 1, so the listeners are
        // refreshed. With flags 0, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null fragment the three locals stay null, and the next block clears the
                // views' click listeners.
                if (sale != null) {
                    // cached listeners are rebound to the current handler
                    saleOnDelListener = (mDelListener == null ? (mDelListener = new DelListener()) : mDelListener).setValue(sale);
                    saleOnAniStartListener = (mStartListener == null ? (mStartListener = new StartListener()) : mStartListener).setValue(sale);
                    saleOnAniCancelListener = (mCancelListener == null ? (mCancelListener = new CancelListener()) : mCancelListener).setValue(sale);
                }
        }
        // Attached outside the null check, so a null fragment replaces any earlier listeners with
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mBtnDel.setOnClickListener(saleOnDelListener);
            this.mLayoutCancel.setOnClickListener(saleOnAniCancelListener);
            this.mLayoutEdit.setOnClickListener(saleOnAniStartListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // Listener Stub Implementations
    public static class DelListener implements android.view.View.OnClickListener{
        private SaleFragment handler;


        /**
         * Returns null for a null handler so the caller attaches nothing. executeBindings calls it
         * only after a null check, so an attached listener has a handler when onClick runs.
         */
        public DelListener setValue(SaleFragment handler) {
            this.handler = handler;
            return (handler == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            handler.onDel(arg0);
        }
    }
    /**
     * Same pattern as DelListener, forwarding clicks to onAniStart.
     */
    public static class StartListener implements android.view.View.OnClickListener{
        private SaleFragment handler;


        public StartListener setValue(SaleFragment handler) {
            this.handler = handler;
            return (handler == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            handler.onAniStart(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks to onAniCancel.
     */
    public static class CancelListener implements android.view.View.OnClickListener{
        private SaleFragment handler;


        public CancelListener setValue(SaleFragment handler) {
            this.handler = handler;
            return (handler == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            handler.onAniCancel(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): sale
        flag 1 (0x2L): null
    flag mapping end*/
}
