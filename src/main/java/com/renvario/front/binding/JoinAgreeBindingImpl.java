/*
 * Builds the JoinAgreeBinding for join_agree by walking the inflated tree once, putting each
 * id-listed view into a numbered slot, and passing slots 1 to 10 to the base constructor while
 * keeping the root from slot 0. The layout has no variables or expressions, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear a single dirty bit under the
 * instance lock.
 */
package com.renvario.front.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvario.front.R;

public class JoinAgreeBindingImpl extends JoinAgreeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root takes slot 0, so the ten id-listed views fill slots 1 to 10 and mapBindings is
        // asked for an array of length 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_layout_navi, 1);
        sViewsWithIds.put(R.id.join_agree_layout01, 2);
        sViewsWithIds.put(R.id.mLayoutCheck01, 3);
        sViewsWithIds.put(R.id.mImgCheck01, 4);
        sViewsWithIds.put(R.id.join_agree_tv01, 5);
        sViewsWithIds.put(R.id.join_agree_layout02, 6);
        sViewsWithIds.put(R.id.mLayoutCheck02, 7);
        sViewsWithIds.put(R.id.mImgCheck02, 8);
        sViewsWithIds.put(R.id.join_agree_tv02, 9);
        sViewsWithIds.put(R.id.mLayoutNext, 10);
    }
    // views
    private final RelativeLayout mboundView0;

    public JoinAgreeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings has to run inside the this(...) argument, as Java allows no statement before
        // a delegating constructor call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private JoinAgreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in field order, not slot order: joinAgreeLayout01 comes from slot 2 and
        // loginLayoutNavi from slot 1, matching the ids registered above.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[7]
            , (RelativeLayout) bindings[10]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the mapping tag on the root; setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one invalidate bit; requestRebind schedules executeBindings, which
                // clears it.
                mDirtyFlags = 0x1L;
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
            // Returns true for any id and stores nothing, since this class has no variable fields.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only copies and clears the dirty flags under the lock; there is no view expression to
        // apply.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
