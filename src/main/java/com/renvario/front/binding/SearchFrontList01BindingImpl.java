/*
 * Builds the search_front_list01 binding by finding its ten views by id in the inflated tree and
 * handing them to the base class fields. sViewsWithIds gives each view id a slot in the array that
 * mapBindings fills, and slot 0 holds the root RelativeLayout. The layout declares no variables
 * and observes nothing. Its rebinding cycle therefore only sets and clears one dirty bit: the
 * constructor marks all dirty and requests a rebind, and executeBindings clears the bit.
 */
package com.renvario.front.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvario.front.R;

public class SearchFrontList01BindingImpl extends SearchFrontList01Binding {

  /**
   * No included layouts exist, so mapBindings receives no include table.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 10 must match the bindings[] indices read in the private constructor. For
    // example, R.id.mTvRank goes to slot 1, and bindings[1] becomes mTvRank.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mTvRank, 1);
    sViewsWithIds.put(R.id.mImgUp, 2);
    sViewsWithIds.put(R.id.mImgDown, 3);
    sViewsWithIds.put(R.id.mImgNew, 4);
    sViewsWithIds.put(R.id.mImgEqual, 5);
    sViewsWithIds.put(R.id.mImgLine, 6);
    sViewsWithIds.put(R.id.mTvText, 7);
    sViewsWithIds.put(R.id.mImgThumb, 8);
    sViewsWithIds.put(R.id.mImgSearch, 9);
    sViewsWithIds.put(R.id.mTvCount, 10);
  }
  /**
   * Starts with every bit set; the constructor's call to invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final RelativeLayout mRootLayout;

  public SearchFrontList01BindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 11 counts the root at slot 0 plus the ten mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private SearchFrontList01BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable local fields are tracked. Each cast must match the widget type
    // declared in the layout, or a ClassCastException is thrown during construction.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (ImageView) bindings[5]
        , (ImageView) bindings[6]
        , (ImageView) bindings[4]
        , (ImageView) bindings[9]
        , (ImageView) bindings[8]
        , (ImageView) bindings[2]
        , (TextView) bindings[10]
        , (TextView) bindings[1]
        , (TextView) bindings[7]
        );
    this.mRootLayout = (RelativeLayout) bindings[0];
    // Clearing the root's tag before setRootTag lets the binding record itself on the root view,
    // so a later bind on that view can find this instance.
    this.mRootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Every read and write of mDirtyFlags uses this same lock, shared with hasPendingBindings
        // and executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // A nonzero value means invalidateAll has run since the last executeBindings.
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
      // The flags are copied and cleared as one locked step. If invalidateAll runs afterwards, its
      // bit survives for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change ever asks for a rebind.
    return false;
  }
}
