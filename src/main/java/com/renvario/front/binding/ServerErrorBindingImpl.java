/*
 * Connects the servererror_ layout to ServerErrorBinding by placing the view with id
 * servererror_layout_bottom at slot 1 of the array that mapBindings fills. Slot 0 holds the root
 * RelativeLayout. No variables are bound, so the rebinding cycle only sets one dirty bit in the
 * constructor and clears it in executeBindings.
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

public class ServerErrorBindingImpl extends ServerErrorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The id is servererror_layout_bottom while the field is servererrorLayoutBottom; the link
    // between them is slot 1, read as bindings[1] below.
    sViewsWithIds.put(R.id.servererror_layout_bottom, 1);
  }
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final RelativeLayout mRootLayout;

  public ServerErrorBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 2 covers the root at slot 0 and the one mapped view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ServerErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        );
    // The root at slot 0 must be a RelativeLayout. Its tag is cleared before setRootTag records
    // this binding on it.
    this.mRootLayout = (RelativeLayout) bindings[0];
    this.mRootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Guarded by the same lock as every other read and write of mDirtyFlags.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Nonzero from invalidateAll until executeBindings clears the flags.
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
      dirtyFlags = mDirtyFlags;
      // Copying and clearing in one locked step keeps a concurrent invalidateAll from being lost.
      mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
