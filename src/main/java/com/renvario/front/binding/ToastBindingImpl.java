/*
 * Builds the layout_toast binding by mapping its views into a four-slot array and passing three of
 * them to ToastBinding. Slot 0 is the root RelativeLayout, which is kept privately only to clear
 * its tag. No variables or observed fields exist, so rebinding only clears a dirty flag.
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

public class ToastBindingImpl extends ToastBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    (sViewsWithIds = new SparseIntArray()).put(R.id.mLayoutToast, 1);
    sViewsWithIds.put(R.id.mImgToast, 2);
    sViewsWithIds.put(R.id.mTvToast, 3);
  }

  private final RelativeLayout mBoundView0;

  private long mDirtyFlags;

  public ToastBindingImpl(final DataBindingComponent bindingComponent, final View root) {
    // 4 is the root in slot 0 plus the three mapped ids; sIncludes is null because no layout is
    // included.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, ToastBindingImpl.sIncludes, ToastBindingImpl.sViewsWithIds));
  }

  private ToastBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView)bindings[2], (LinearLayout)bindings[1], (TextView)bindings[3]);
    this.mDirtyFlags = -1L;
    (this.mBoundView0 = (RelativeLayout)bindings[0]).setTag((Object)null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Value 1 marks a full invalidation; hasPendingBindings stays true until executeBindings
      // resets the flags to 0.
      this.mDirtyFlags = 1L;
    }
    this.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(final int variableId, final Object variable) {
    // Nothing is stored, and every id returns true.
    return true;
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      final long mDirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
  }
}
