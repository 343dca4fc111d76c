/*
 * Builds the look_detail binding by mapping the layout's views into a four-slot array and passing
 * them to LookDetailBinding. Slot 0 is the root, which becomes mLayoutCover, so no separate root
 * field is kept. No variables or observed fields exist, so rebinding only clears a dirty flag.
 */
package com.renvario.front.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvario.front.R;

public class LookDetailBindingImpl extends LookDetailBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    (sViewsWithIds = new SparseIntArray()).put(R.id.login_layout_navi, 1);
    sViewsWithIds.put(R.id.look_detail_header_btn_kakao, 2);
    sViewsWithIds.put(R.id.list, 3);
  }

  private long mDirtyFlags;

  public LookDetailBindingImpl(final DataBindingComponent bindingComponent, final View root) {
    // 4 is the root in slot 0 plus the three ids in sViewsWithIds; sIncludes is null because no
    // layout is included.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, LookDetailBindingImpl.sIncludes, LookDetailBindingImpl.sViewsWithIds));
  }

  private LookDetailBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView)bindings[3], (RelativeLayout)bindings[1], (ImageButton)bindings[2], (RelativeLayout)bindings[0]);
    this.mDirtyFlags = -1L;
    // The root doubles as mLayoutCover, so its layout tag is cleared through that field before
    // setRootTag records this binding on it.
    this.mLayoutCover.setTag((Object)null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Value 1 marks a full invalidation; hasPendingBindings stays true until executeBindings
      // sets the flags back to 0.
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
    // Nothing is stored, and the call returns true for every id.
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
