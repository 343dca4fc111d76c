/*
 * Binds the shop search layout. It inherits mLayoutCancel, mLayoutCover, mLayoutEdit, mViewFilter
 * and the shop field from ShopBinding. mapBindings collects 26 slots, and the view in slot 1
 * contains the included layout_filter, whose binding lands in slot 6. The constructor passes 23
 * slots to the parent and keeps slots 1, 4 and 5 itself. Setting the fragment through setVariable
 * or setShop sets dirty bit 0x2 and requests a rebind; executeBindings then builds four click
 * listeners that forward to that fragment, attaches them to the cancel, edit, request and
 * request-again layouts, and runs the included filter binding.
 */
package com.renvario.front.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.renvario.front.R;

public class ShopSearchBindingImpl extends ShopBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The view in slot 1 contains one include, layout_filter, whose binding is stored in slot
        // 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1, 
            new String[] {"layout_filter"},
            new int[] {6},
            new int[] {R.layout.layout_filter});
        // Ids map to slots 7 to 25; slots 0 to 6 are not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mEtHide, 7);
        sViewsWithIds.put(R.id.list, 8);
        sViewsWithIds.put(R.id.mLayoutSearchCover, 9);
        sViewsWithIds.put(R.id.shop_header_img_blank, 10);
        sViewsWithIds.put(R.id.mLayoutSearch, 11);
        sViewsWithIds.put(R.id.mTvSearch, 12);
        sViewsWithIds.put(R.id.mEtSearch, 13);
        sViewsWithIds.put(R.id.list02, 14);
        sViewsWithIds.put(R.id.mLayoutNoResult, 15);
        sViewsWithIds.put(R.id.mLayoutNoResult01, 16);
        sViewsWithIds.put(R.id.mLayoutRequestShop, 17);
        sViewsWithIds.put(R.id.mImgSearchShop, 18);
        sViewsWithIds.put(R.id.mTvShopNm, 19);
        sViewsWithIds.put(R.id.mLayoutShopAgain, 20);
        sViewsWithIds.put(R.id.mTvShopRequest, 21);
        sViewsWithIds.put(R.id.mTvShopNmAgain, 22);
        sViewsWithIds.put(R.id.mLayoutNoResult02, 23);
        sViewsWithIds.put(R.id.progressBar, 24);
        sViewsWithIds.put(R.id.mImgLogo, 25);
    }
    // views
    private final RelativeLayout mLayoutRoot;
    /**
     * Slots 4 and 5 stay in this class, and executeBindings gives them the request and
     * request-again listeners.
     */
    private final LinearLayout mLayoutRequest;
    private final LinearLayout mLayoutRequestAgain;
    // listeners
    private RequestListener mRequestListener;
    /**
     * Each listener object is created on the first pass that has a non-null shop and is reused
     * afterwards; only its target fragment is replaced.
     */
    private RequestAgainListener mRequestAgainListener;
    private AniStartListener mAniStartListener;
    private AniCancelListener mAniCancelListener;
    /**
     * Bit 0x1 means the filter binding changed, 0x2 that the shop variable was set, and 0x4 a full
     * invalidation. Starting at -1 sets every bit until invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ShopSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ShopSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves one observed local field, the filter binding at id 0. Slot 0 is
        // passed as one of the RelativeLayouts, and slots 1, 4 and 5 are kept for this class.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[13]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (FilterBinding) bindings[6]
            , (android.widget.ProgressBar) bindings[24]
            , (android.widget.ImageView) bindings[10]
            );
        // These three inherited fields are assigned by the parent constructor, so clearing their
        // tags has to come after super.
        this.mLayoutCancel.setTag(null);
        this.mLayoutCover.setTag(null);
        this.mLayoutEdit.setTag(null);
        this.mLayoutRoot = (android.widget.RelativeLayout) bindings[1];
        this.mLayoutRoot.setTag(null);
        this.mLayoutRequest = (android.widget.LinearLayout) bindings[4];
        this.mLayoutRequest.setTag(null);
        this.mLayoutRequestAgain = (android.widget.LinearLayout) bindings[5];
        this.mLayoutRequestAgain.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first pass enters the listener branch even before a shop is set and
        // attaches null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x4, which the 0x6 mask in executeBindings still
                // covers.
                mDirtyFlags = 0x4L;
        }
        // Forwarding the invalidation keeps the filter views in step with a full refresh.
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
        if (mViewFilter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts only id 5, the id setShop notifies with. Any other id returns false, telling the
        // caller that the variable does not belong to this layout.
        if (5 == variableId) {
            setShop((com.renvario.front.shopdetail.ShopListFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShop(com.renvario.front.shopdetail.ShopListFragment Shop) {
        // The field is written before the dirty bit is set, so any pass the bit triggers reads the
        // new fragment.
        this.shop = Shop;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding under the same id 5 that setVariable accepts.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the filter layout observe lifecycle-aware data with the same
        // owner.
        mViewFilter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewFilter((FilterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewFilter(FilterBinding ViewFilter, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A filter change sets only 0x1, which the 0x6 mask ignores. The listeners
                        // stay as they are, while executeBindingsOn still refreshes the filter.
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
        // Reads the shop once into a local so all four listeners in this pass target the same
        // fragment.
        com.renvario.front.shopdetail.ShopListFragment shopFragment = shop;
        android.view.View.OnClickListener AniCancelShopJavaLangObjectNullObject = null;
        android.view.View.OnClickListener requestClickListener = null;
        android.view.View.OnClickListener AniStartShopJavaLangObjectNullObject = null;
        android.view.View.OnClickListener requestAgainClickListener = null;

        // Mask 0x6 covers a new shop (0x2) and a full refresh (0x4). For example, after setShop
        // the flags are 0x2, and 0x2 & 0x6 = 0x2, so the listeners are rebuilt; with only 0x1 set
        // the result is 0 and this branch is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                // read shop::onAniCancel()
                AniCancelShopJavaLangObjectNullObject = (((shopFragment) != (null)) ? ((mAniCancelListener == null) ? (mAniCancelListener = new AniCancelListener()) : mAniCancelListener).setValue(shopFragment) : null);
                // read shop::onRequest()
                requestClickListener = (((shopFragment) != (null)) ? ((mRequestListener == null) ? (mRequestListener = new RequestListener()) : mRequestListener).setValue(shopFragment) : null);
                // read shop::onRequestAgain()
                requestAgainClickListener = (((shopFragment) != (null)) ? ((mRequestAgainListener == null) ? (mRequestAgainListener = new RequestAgainListener()) : mRequestAgainListener).setValue(shopFragment) : null);
                // read shop::onAniStart()
                AniStartShopJavaLangObjectNullObject = (((shopFragment) != (null)) ? ((mAniStartListener == null) ? (mAniStartListener = new AniStartListener()) : mAniStartListener).setValue(shopFragment) : null);
        }
        // With a null shop every listener is null, so the four layouts lose any listener set in an
        // earlier pass.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mLayoutCancel.setOnClickListener(AniCancelShopJavaLangObjectNullObject);
            this.mLayoutEdit.setOnClickListener(AniStartShopJavaLangObjectNullObject);
            this.mLayoutRequest.setOnClickListener(requestClickListener);
            this.mLayoutRequestAgain.setOnClickListener(requestAgainClickListener);
        }
        // The included filter binding runs in this pass whatever bits were set.
        executeBindingsOn(mViewFilter);
    }
    // Listener Stub Implementations
    public static class RequestListener implements android.view.View.OnClickListener{
        private com.renvario.front.shopdetail.ShopListFragment value;
        /**
         * Returns this only for a non-null fragment, so a null fragment leads to no listener being
         * attached.
         */
        public RequestListener setValue(com.renvario.front.shopdetail.ShopListFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view to the fragment stored by the most recent setValue.
            this.value.onRequest(view); 
        }
    }
    public static class RequestAgainListener implements android.view.View.OnClickListener{
        private com.renvario.front.shopdetail.ShopListFragment value;
        public RequestAgainListener setValue(com.renvario.front.shopdetail.ShopListFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click to the fragment from the most recent setValue, as the other
            // listeners do.
            this.value.onRequestAgain(view); 
        }
    }
    public static class AniStartListener implements android.view.View.OnClickListener{
        private com.renvario.front.shopdetail.ShopListFragment value;
        public AniStartListener setValue(com.renvario.front.shopdetail.ShopListFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onAniStart(view); 
        }
    }
    public static class AniCancelListener implements android.view.View.OnClickListener{
        private com.renvario.front.shopdetail.ShopListFragment value;
        public AniCancelListener setValue(com.renvario.front.shopdetail.ShopListFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onAniCancel(view); 
        }
    }
}
