/*
 * Wires the search front layout to a SearchFragment and to the binding of its included filter
 * layout. Three dirty bits drive executeBindings: 0x1 when the filter binding reports a change,
 * 0x2 when setSearch stores a fragment, and 0x4 for a full invalidation. Only 0x2 and 0x4 reattach
 * the back, cancel and photo click listeners, which are cached and repointed at the current
 * fragment. Every pass then runs the filter binding's pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also reach the filter binding.
 */
package com.renvario.front.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renvario.front.R;

public class SearchFrontBindingImpl extends SearchFrontBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots. The include lies inside the view in slot 4 (mLayoutFilterSearch), and its
        // binding goes in slot 5, so slot 5 holds a FilterBinding rather than a view.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(4, 
            new String[] {"layout_filter"},
            new int[] {5},
            new int[] {R.layout.layout_filter});
        // Slots 6 to 15 are found by id. Slots 0 to 4 (the root, the back, cancel and photo views,
        // and the include's parent) are not listed here and are placed by mapBindings through
        // their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mLayoutTrendTop, 6);
        sViewsWithIds.put(R.id.mImgSearch, 7);
        sViewsWithIds.put(R.id.search_layout_trend_btn_photo, 8);
        sViewsWithIds.put(R.id.mLayoutEtc, 9);
        sViewsWithIds.put(R.id.mEtKeyWord, 10);
        sViewsWithIds.put(R.id.mImgLine, 11);
        sViewsWithIds.put(R.id.mLayoutFront, 12);
        sViewsWithIds.put(R.id.listFront01, 13);
        sViewsWithIds.put(R.id.mLayoutRecent, 14);
        sViewsWithIds.put(R.id.listRecent, 15);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    // listeners
    private PhotoListener mPhotoListener;
    private CancelListener mCancelListener;
    private BackListener mBackListener;

    public SearchFrontBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private SearchFrontBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves one observed local field for the filter binding. The casts must match the
        // slot table, or they throw ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[6]
            , (FilterBinding) bindings[5]
            , (android.widget.ImageButton) bindings[8]
            );
        // Clears the tags mapBindings used to place these views and the root view below;
        // setRootTag then associates this binding with the root.
        this.mBtnCancel.setTag(null);
        this.mBtnPhoto.setTag(null);
        this.mImgBtnBack.setTag(null);
        this.mLayoutFilterSearch.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, and it falls inside the 0x6 mask. The next pass therefore
                // reattaches the listeners, setting them to null if no fragment has been set.
                mDirtyFlags = 0x4L;
        }
        // The filter binding is invalidated too, so both rebind fully.
        mViewFilter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // A pending filter binding makes this binding report pending as well.
        if (mViewFilter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of "search"
        if (2 == variableId) {
            setSearch((com.renvario.front.search.SearchFragment) variable);
        }
        else {
            // Unknown ids return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the filter binding on the same lifecycle owner.
        mViewFilter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the filter binding reserved by the 1 passed to the constructor; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewFilter((FilterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewFilter(FilterBinding ViewFilter, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x1 only forces a pass. Because 0x1 & 0x6 = 0, a filter change alone leaves
                // the click listeners as they are.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setSearch(@Nullable com.renvario.front.search.SearchFragment search) {
        this.search = search;
        synchronized(this) {
            // Bit 0x2 selects the listener block in executeBindings; notifyPropertyChanged(2) then
            // informs registered property callbacks.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock. A setSearch arriving after this raises its
        // bit again and is handled by a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once after the flags are taken, so all three listeners get the same fragment.
        com.renvario.front.search.SearchFragment search = this.search;
        BackListener searchOnSearchBackListener = null;
        CancelListener searchOnSearchCancelListener = null;
        PhotoListener searchOnPhotoListener = null;

        // Example: after setSearch, 0x2 & 0x6 = 2, so the listeners are refreshed. After only a
        // filter change, 0x1 & 0x6 = 0 and they stay.
        if ((dirtyFlags & 0x6L) != 0) {
                if (search != null) {
                    // cached listeners are rebound to the current handler
                    searchOnSearchBackListener = (mBackListener == null ? (mBackListener = new BackListener()) : mBackListener).setValue(search);
                    searchOnSearchCancelListener = (mCancelListener == null ? (mCancelListener = new CancelListener()) : mCancelListener).setValue(search);
                    searchOnPhotoListener = (mPhotoListener == null ? (mPhotoListener = new PhotoListener()) : mPhotoListener).setValue(search);
                }
        }
        // Outside the null check, so a null fragment clears the three click listeners.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mBtnCancel.setOnClickListener(searchOnSearchCancelListener);
            this.mBtnPhoto.setOnClickListener(searchOnPhotoListener);
            this.mImgBtnBack.setOnClickListener(searchOnSearchBackListener);
        }

        // Runs on every pass, whichever bits were set, so filter changes are applied here.
        executeBindingsOn(mViewFilter);
    }
    // Listener Stub Implementations
    public static class BackListener implements android.view.View.OnClickListener{
        private com.renvario.front.search.SearchFragment handler;


        /**
         * Returns null for a null handler so nothing is attached. Because executeBindings calls it
         * only with a non-null fragment, an attached listener has a handler.
         */
        public BackListener setValue(com.renvario.front.search.SearchFragment handler) {
            this.handler = handler;
            return (handler == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            handler.onSearchBack(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks to onPhoto.
     */
    public static class PhotoListener implements android.view.View.OnClickListener{
        private com.renvario.front.search.SearchFragment handler;


        public PhotoListener setValue(com.renvario.front.search.SearchFragment handler) {
            this.handler = handler;
            return (handler == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            handler.onPhoto(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks to onSearchCancel. It is a different class from the sale
     * header's CancelListener of the same name.
     */
    public static class CancelListener implements android.view.View.OnClickListener{
        private com.renvario.front.search.SearchFragment handler;


        public CancelListener setValue(com.renvario.front.search.SearchFragment handler) {
            this.handler = handler;
            return (handler == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            handler.onSearchCancel(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): ViewFilter
        flag 1 (0x2L): search
        flag 2 (0x4L): null
    flag mapping end*/
}
