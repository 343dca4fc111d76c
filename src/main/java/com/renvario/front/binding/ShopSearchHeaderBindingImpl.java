/*
 * Binds the search header. mapBindings fills four slots, and the constructor passes slots 1 to 3
 * to the parent and keeps slot 0 as the root. Setting the fragment through setVariable or
 * setShopsearch sets dirty bit 0x1 and requests a rebind; executeBindings then attaches a delete
 * listener to mBtnDel and a cancel listener to the cancel layout, each forwarding clicks to that
 * fragment. No fields are observed, so only the setter and invalidateAll create pending work.
 */
package com.renvario.front.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvario.front.R;

public class ShopSearchHeaderBindingImpl extends ShopSearchHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the search field is found by id; slots 0 to 2 are not in this table.
        sViewsWithIds.put(R.id.mEtSearch, 3);
    }
    // views
    private final LinearLayout mLayoutRoot;
    // listeners
    private DelListener mDelListener;
    /**
     * Both listener objects are created on the first pass that has a fragment and are reused
     * afterwards; only their target is replaced.
     */
    private SearchCancelListener mSearchCancelListener;
    /**
     * Bit 0x1 means the fragment was set and 0x2 a full invalidation. Starting at -1 sets every
     * bit until invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ShopSearchHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ShopSearchHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 0 means no observed fields, which is why onFieldChange returns false for every
        // id.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // Runs after super so the fields are already assigned when their tags are cleared.
        this.mBtnDel.setTag(null);
        this.mLayoutRoot = (android.widget.LinearLayout) bindings[0];
        this.mLayoutRoot.setTag(null);
        this.shopSearchHeaderLayoutCancel.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass attaches listeners, which stay null until a fragment is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, replacing a pending 0x1 with 0x2; both bits lie inside
                // the 0x3 mask.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts only id 7, the id setShopsearch notifies with; any other id returns false.
        if (7 == variableId) {
            setShopsearch((com.renvario.front.shopdetail.ShopListFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShopsearch(com.renvario.front.shopdetail.ShopListFragment Shopsearch) {
        // The fragment is stored before the bit is set, so any pass the bit triggers reads it.
        this.shopsearch = Shopsearch;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding under the same id 7 that setVariable accepts.
        notifyPropertyChanged(7);
        super.requestRebind();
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
        // Copied once so both listeners in this pass target the same fragment.
        com.renvario.front.shopdetail.ShopListFragment shopFragment = shopsearch;
        android.view.View.OnClickListener AndroidViewViewOnClickListenerNullshopsearchJavaLangObjectNullObject = null;
        android.view.View.OnClickListener AndroidViewViewOnClickListenerNullshopsearchJavaLangObjectNullObject2 = null;

        // Mask 0x3 covers both bits, so either a new fragment or a full refresh rebuilds the
        // listeners. For example, 0x2 & 0x3 = 0x2, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {


                // read shopsearch::onSearchCancel()
                AndroidViewViewOnClickListenerNullshopsearchJavaLangObjectNullObject = (((shopFragment) != (null)) ? ((mSearchCancelListener == null) ? (mSearchCancelListener = new SearchCancelListener()) : mSearchCancelListener).setValue(shopFragment) : null);
                // read shopsearch::onDel()
                AndroidViewViewOnClickListenerNullshopsearchJavaLangObjectNullObject2 = (((shopFragment) != (null)) ? ((mDelListener == null) ? (mDelListener = new DelListener()) : mDelListener).setValue(shopFragment) : null);
        }
        // When the fragment is null both listeners are null, which removes click handling from
        // both views.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mBtnDel.setOnClickListener(AndroidViewViewOnClickListenerNullshopsearchJavaLangObjectNullObject2);
            this.shopSearchHeaderLayoutCancel.setOnClickListener(AndroidViewViewOnClickListenerNullshopsearchJavaLangObjectNullObject);
        }
    }
    // Listener Stub Implementations
    public static class DelListener implements android.view.View.OnClickListener{
        private com.renvario.front.shopdetail.ShopListFragment value;
        public DelListener setValue(com.renvario.front.shopdetail.ShopListFragment value) {
            this.value = value;
            // Returns null for a null fragment, so the caller ends up passing null to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click to the fragment from the most recent setValue.
            this.value.onDel(view); 
        }
    }
    public static class SearchCancelListener implements android.view.View.OnClickListener{
        private com.renvario.front.shopdetail.ShopListFragment value;
        public SearchCancelListener setValue(com.renvario.front.shopdetail.ShopListFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the fragment held since the last setValue.
            this.value.onSearchCancel(view); 
        }
    }
}
