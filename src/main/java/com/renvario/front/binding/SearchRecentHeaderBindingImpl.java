/*
 * Finds the one mapped view of search_recent_header and hands it to the base class. mapBindings
 * fills a two-slot array, with the root LinearLayout at slot 0 and mLayoutRecentDel at slot 1.
 * With no variables or observers, the constructor marks one dirty bit and requests a rebind, and
 * executeBindings clears that bit under the object's lock.
 */
package com.renvario.front.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvario.front.R;

public class SearchRecentHeaderBindingImpl extends SearchRecentHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 must match the bindings[1] read in the private constructor.
    sViewsWithIds.put(R.id.mLayoutRecentDel, 1);
  }
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final LinearLayout mRootLayout;

  public SearchRecentHeaderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 2 covers the root at slot 0 plus one mapped view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private SearchRecentHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable local fields. The cast throws ClassCastException if the layout
    // declares another widget type for this id.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[1]
        );
    // The root at slot 0 must be a LinearLayout, and its tag is cleared so setRootTag can record
    // this binding on it.
    this.mRootLayout = (LinearLayout) bindings[0];
    this.mRootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Set under the same lock that hasPendingBindings and executeBindings use, then followed
        // by requestRebind.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing inside the lock makes hasPendingBindings report false once this has run, unless
      // invalidateAll runs again.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
