/*
 * Implements the filter bar binding: the constructor maps seven views, passes them to
 * FilterBinding and requests a first full rebind. setFilter and invalidateAll set bits in
 * mDirtyFlags under the object lock, and executeBindings takes and clears those bits. It then
 * attaches one reusable click listener per clickable view, forwarding to the current
 * FilterListener's onFilter or onFilterRight.
 */
package com.renvario.front.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvario.front.R;
import com.renvario.front.libs.FilterListener;

public class FilterBindingImpl extends FilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views located by id fill slots 3 to 6 of the bindings array; slots 0 to 2 are filled
        // from view tags.
        sViewsWithIds.put(R.id.mImgLine, 3);
        sViewsWithIds.put(R.id.mTvCate, 4);
        sViewsWithIds.put(R.id.mTvCateCnt, 5);
        sViewsWithIds.put(R.id.mImgFilter, 6);
    }
    // listeners
    @Nullable
    private FilterClickListener mFilterClickListener;
    /**
     * Both listener objects are created lazily on the first non-null filter and reused on later
     * passes, where setValue swaps only the target listener.
     */
    @Nullable
    private FilterRightClickListener mFilterRightClickListener;

    public FilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // These tags only served mapBindings in locating the views, so they are reset once mapping
        // is done.
        this.mLayoutCate.setTag(null);
        this.mLayoutFilterCover.setTag(null);
        this.mLayoutFilterRight.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; assigning rather than ORing drops a pending 0x1,
                // which executeBindings would handle the same way anyway.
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the only variable id this binding accepts; other ids return false to show nothing
        // was stored.
        if (1 == variableId) {
            setFilter((FilterListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilter(@Nullable FilterListener Filter) {
        this.mFilter = Filter;
        synchronized(this) {
            // OR keeps a pending full-rebind bit 0x2 alongside the filter bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked block means a setFilter arriving mid-pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FilterListener filter = mFilter;
        FilterClickListener filterOnFilterAndroidViewViewFilter = null;
        FilterRightClickListener filterOnFilterRightAndroidViewViewFilter = null;

        // Mask 0x3 covers both bits: after setFilter alone the flags are 0x1 and 0x1 & 0x3 = 1,
        // after invalidateAll they are 0x2 and 0x2 & 0x3 = 2, so either case rebuilds the
        // listeners.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null filter both locals stay null and the calls below remove any earlier
            // click handlers.
            if (filter != null) {
                // read filter::onFilter
                filterOnFilterAndroidViewViewFilter = (((mFilterClickListener == null) ? (mFilterClickListener = new FilterClickListener()) : mFilterClickListener).setValue(filter));
                // read filter::onFilterRight
                filterOnFilterRightAndroidViewViewFilter = (((mFilterRightClickListener == null) ? (mFilterRightClickListener = new FilterRightClickListener()) : mFilterRightClickListener).setValue(filter));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mLayoutCate.setOnClickListener(filterOnFilterAndroidViewViewFilter);
            this.mLayoutFilterRight.setOnClickListener(filterOnFilterRightAndroidViewViewFilter);
        }
    }
    // Listener Stub Implementations
    public static class FilterClickListener implements android.view.View.OnClickListener{
        private FilterListener value;

        @Override
        public void onClick(android.view.View arg0) {
                // When attached by executeBindings, value is non-null, because setValue returns
                // null for a null listener and no handler is then set.
                this.value.onFilter(arg0);
        }
        public FilterClickListener setValue(FilterListener value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class FilterRightClickListener implements android.view.View.OnClickListener{
        private FilterListener value;

        @Override
        public void onClick(android.view.View arg0) {
                this.value.onFilterRight(arg0);
        }
        public FilterRightClickListener setValue(FilterListener value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag: 0x1 filter changed, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
