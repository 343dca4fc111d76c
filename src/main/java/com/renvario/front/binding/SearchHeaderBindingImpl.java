/*
 * Wires the search_header views into SearchHeaderBinding by id. mapBindings walks the root and
 * places each view listed in sViewsWithIds at its slot, and the private constructor casts the
 * slots into the base fields. The root LinearLayout sits at slot 0. With no variables or observed
 * fields, binding work is limited to one dirty bit that the constructor sets and executeBindings
 * clears.
 */
package com.renvario.front.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvario.front.R;

public class SearchHeaderBindingImpl extends SearchHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 7 must line up with the bindings[] indices below. For example, R.id.list is
    // placed at 5 and bindings[5] becomes the list RecyclerView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mImgBlank, 1);
    sViewsWithIds.put(R.id.mLayoutFilter, 2);
    sViewsWithIds.put(R.id.mTvFilter, 3);
    sViewsWithIds.put(R.id.mLayoutRecycler, 4);
    sViewsWithIds.put(R.id.list, 5);
    sViewsWithIds.put(R.id.mLayoutRecyclerMore, 6);
    sViewsWithIds.put(R.id.mImgMore, 7);
  }
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final LinearLayout mRootLayout;

  public SearchHeaderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 8 covers the root plus seven mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private SearchHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observable fields are tracked, hence 0. The casts must match the layout's widget classes,
    // or construction throws.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[5]
        , (ImageView) bindings[1]
        , (ImageView) bindings[7]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[4]
        , (RelativeLayout) bindings[6]
        , (TextView) bindings[3]
        );
    this.mRootLayout = (LinearLayout) bindings[0];
    // The root's tag is cleared and then set by setRootTag, so the root view can lead back to this
    // binding.
    this.mRootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Writes share the lock used by hasPendingBindings and executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The value stays nonzero from invalidateAll until the next executeBindings clears it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing together under the lock keeps a concurrent invalidateAll from being
      // wiped out.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed objects are registered, so no change triggers a rebind.
    return false;
  }
}
