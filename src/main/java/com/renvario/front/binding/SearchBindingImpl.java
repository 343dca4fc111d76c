/*
 * Builds the search screen binding from a seven-slot table in which slot 2 holds the binding of
 * the included search_front layout. The screen has no variables or expressions of its own, so its
 * work is passing calls on to that child. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each reach mViewSearch too. A change reported by the child raises bit 0x1, and
 * bit 0x2 marks a full invalidation.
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

public class SearchBindingImpl extends SearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all. The include sits inside the view in slot 1, and mapBindings stores
        // the included layout's binding in slot 2 instead of a view.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"search_front"},
            new int[] {2},
            new int[] {R.layout.search_front});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mTvHide, 3);
        sViewsWithIds.put(R.id.mLayoutResult, 4);
        sViewsWithIds.put(R.id.listResult, 5);
        sViewsWithIds.put(R.id.mLayoutSearchNo, 6);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public SearchBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the observed local field count; onFieldChange receives mViewSearch as local field
        // 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (SearchFrontBinding) bindings[2]
            );
        this.mLayoutCover.setTag(null);
        // Slot 1 is the include's parent view, not the root; the root sits in slot 0 as
        // mLayoutCover.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Cascades the invalidation so the included layout also rebinds fully on the next pass.
        mViewSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Checked after the lock is released. A pending child makes this binding report pending
        // even when its own flags are 0.
        if (mViewSearch.hasPendingBindings()) {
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
        // Passed down so the included binding uses the same lifecycle owner.
        mViewSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the included binding, is the only observed field; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewSearch((SearchFrontBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewSearch(SearchFrontBinding ViewSearch, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                // Returning true reports the change as relevant, so a rebind follows.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Whatever flags were set, the pass ends by running the included binding's pass.
        executeBindingsOn(mViewSearch);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): ViewSearch
        flag 1 (0x2L): null
    flag mapping end*/
}
