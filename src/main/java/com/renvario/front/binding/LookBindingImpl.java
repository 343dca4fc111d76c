/*
 * Builds the look_ binding by resolving the layout's views into an array and handing them to
 * LookBinding in the order its constructor expects. A static table gives each view id a slot in
 * that array, and slot 0 is the root. No variables or observed fields are kept, so the dirty-flag
 * cycle only sets a flag in invalidateAll and clears it in executeBindings without writing to any
 * view.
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
import androidx.recyclerview.widget.RecyclerView;

import com.renvario.front.R;
import com.renvario.front.libs.CustomHorizontalScrollView;

public class LookBindingImpl extends LookBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to slots in the array built by mapBindings; for example R.id.list goes to slot
   * 1, which the private constructor casts to the RecyclerView argument.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    (sViewsWithIds = new SparseIntArray()).put(R.id.list, 1);
    sViewsWithIds.put(R.id.layout_navi, 2);
    sViewsWithIds.put(R.id.mTvCount, 3);
    sViewsWithIds.put(R.id.mLayoutCover, 4);
    sViewsWithIds.put(R.id.mScroll, 5);
    sViewsWithIds.put(R.id.mLayoutTag, 6);
    sViewsWithIds.put(R.id.mImgTop, 7);
    sViewsWithIds.put(R.id.mImgFavor, 8);
  }

  private final RelativeLayout mBoundView0;

  private long mDirtyFlags;

  public LookBindingImpl(final DataBindingComponent bindingComponent, final View root) {
    // 9 is the array size: the root in slot 0 plus the eight ids in slots 1 to 8. sIncludes is
    // null because no other binding layout is included.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, LookBindingImpl.sIncludes, LookBindingImpl.sViewsWithIds));
  }

  private LookBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // A local field count of 0 means nothing observable is tracked, so onFieldChange has no field
    // to handle.
    super(bindingComponent, root, 0, (RelativeLayout)bindings[2], (RecyclerView)bindings[1], (ImageView)bindings[8], (ImageView)bindings[7], (LinearLayout)bindings[4], (LinearLayout)bindings[6], (CustomHorizontalScrollView)bindings[5], (TextView)bindings[3]);
    this.mDirtyFlags = -1L;
    (this.mBoundView0 = (RelativeLayout)bindings[0]).setTag((Object)null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit value 1 is the only flag used here; hasPendingBindings reports true until
      // executeBindings resets the flags to 0.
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
    // The value is not stored, and true is returned for every variableId.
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
