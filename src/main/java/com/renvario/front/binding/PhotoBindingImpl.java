/*
 * Builds the photo_ binding from an inflated tree and keeps a minimal dirty-flag cycle.
 * mapBindings walks the tree with viewIdMap and returns a thirteen-slot array: slot 0 is the root
 * and slots 1 to 12 are the ids listed in the static block. The private constructor casts each
 * slot into the base-class field of matching type. With no variables or observed fields,
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear mDirtyFlags under
 * the instance lock.
 */
package com.renvario.front.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.renvario.front.R;

public class PhotoBindingImpl extends PhotoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includeLayouts = null;
    // view id -> slot in the bindings array
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slot numbers must stay below the 13 passed to mapBindings. Adding an id means raising
        // that size and passing the new slot to the matching base field.
        viewIdMap.put(R.id.mLayoutTop, 1);
        viewIdMap.put(R.id.layout_navi, 2);
        viewIdMap.put(R.id.mTvCount, 3);
        viewIdMap.put(R.id.mLayoutCover, 4);
        viewIdMap.put(R.id.mImgPhoto, 5);
        viewIdMap.put(R.id.mLayoutLine, 6);
        viewIdMap.put(R.id.mLayoutPhotoTip, 7);
        viewIdMap.put(R.id.mLayoutBottom, 8);
        viewIdMap.put(R.id.mBtnNext, 9);
        viewIdMap.put(R.id.mImgBlack, 10);
        viewIdMap.put(R.id.mLayoutAnalysis, 11);
        viewIdMap.put(R.id.mImgTest, 12);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public PhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includeLayouts, viewIdMap));
    }
    private PhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, mBtnNext is
        // registered as slot 9, so bindings[9] is cast to Button. A view of another type under
        // that id throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[2]
            , (Button) bindings[9]
            , (RelativeLayout) bindings[10]
            , (PhotoView) bindings[5]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[8]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[7]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then records this binding on root, so a later
        // bind on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so that the first scheduled rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame rather than running it here.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any variableId and stores nothing, returning true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observed fields, so no change notice can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Only clears the flags and updates no view. hasPendingBindings returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
