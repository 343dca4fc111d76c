/*
 * Builds the layout_shop_detail binding from a 27-slot array: slot 0 is the root, slot 1 is the
 * container of the filter include, slot 2 is the included FilterBinding, and slots 3 to 26 are the
 * views with ids. The included binding is watched as local field 0. A change reported by it marks
 * this binding dirty, and invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each pass through to it, so the two always rebind and report pending work together. Neither the
 * parent nor the child writes views in its own executeBindings.
 */
package com.renvario.front.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renvario.front.R;

public class ShopDetailBindingImpl extends ShopDetailBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized 27 to match the bindings array, so the include can be placed by slot index.
    sIncludes = new ViewDataBinding.IncludedLayouts(27);
    // The include lives inside the view in slot 1, and its binding, built from
    // R.layout.layout_filter and referred to as "layout_filter", is stored in slot 2, which the
    // constructor casts to FilterBinding.
    sIncludes.setIncludes(1, new String[] {"layout_filter"}, new int[] {2}, new int[] {R.layout.layout_filter});
    (sViewsWithIds = new SparseIntArray()).put(R.id.mLayoutShopImg, 3);
    ShopDetailBindingImpl.sViewsWithIds.put(R.id.mImgProfile, 4);
    ShopDetailBindingImpl.sViewsWithIds.put(R.id.mLayoutSimilar, 5);
    ShopDetailBindingImpl.sViewsWithIds.put(R.id.shopdetail_layouttop, 6);
    ShopDetailBindingImpl.sViewsWithIds.put(R.id.mLayoutSimilar01, 7);
    ShopDetailBindingImpl.sViewsWithIds.put(R.id.mImgSimilar01, 8);
    ShopDetailBindingImpl.sViewsWithIds.put(R.id.mTvSimilar01, 9);
    ShopDetailBindingImpl.sViewsWithIds.put(R.id.mLayoutSimilar02, 10);
    ShopDetailBindingImpl.sViewsWithIds.put(R.id.mImgSimilar02, 11);
    ShopDetailBindingImpl.sViewsWithIds.put(R.id.mTvSimilar02, 12);
    ShopDetailBindingImpl.sViewsWithIds.put(R.id.mLayoutSimilar03, 13);
    ShopDetailBindingImpl.sViewsWithIds.put(R.id.mImgSimilar03, 14);
    ShopDetailBindingImpl.sViewsWithIds.put(R.id.mTvSimilar03, 15);
    ShopDetailBindingImpl.sViewsWithIds.put(R.id.mLayoutSimilar04, 16);
    ShopDetailBindingImpl.sViewsWithIds.put(R.id.mImgSimilar04, 17);
    ShopDetailBindingImpl.sViewsWithIds.put(R.id.mTvSimilar04, 18);
    ShopDetailBindingImpl.sViewsWithIds.put(R.id.mLayoutSimilar05, 19);
    ShopDetailBindingImpl.sViewsWithIds.put(R.id.mImgSimilar05, 20);
    ShopDetailBindingImpl.sViewsWithIds.put(R.id.mTvSimilar05, 21);
    ShopDetailBindingImpl.sViewsWithIds.put(R.id.mTvTitle, 22);
    ShopDetailBindingImpl.sViewsWithIds.put(R.id.shop_detail_layout_tv_des, 23);
    ShopDetailBindingImpl.sViewsWithIds.put(R.id.shop_detail_layout_layout_navi, 24);
    ShopDetailBindingImpl.sViewsWithIds.put(R.id.mImgFollow, 25);
    ShopDetailBindingImpl.sViewsWithIds.put(R.id.mImgKakao, 26);
  }

  private final RelativeLayout mBoundView0;

  private final RelativeLayout mBoundView1;

  private long mDirtyFlags;

  public ShopDetailBindingImpl(final DataBindingComponent bindingComponent, final View root) {
    // 27 slots are needed: root, include container, included binding, and the 24 ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, ShopDetailBindingImpl.sIncludes, ShopDetailBindingImpl.sViewsWithIds));
  }

  private ShopDetailBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // A local field count of 1 reserves local field 0 for the included FilterBinding, which
    // onFieldChange checks for.
    super(bindingComponent, root, 1, (ImageButton)bindings[25], (ImageButton)bindings[26], (ImageView)bindings[4], (ImageView)bindings[8], (ImageView)bindings[11], (ImageView)bindings[14], (ImageView)bindings[17], (ImageView)bindings[20], (RelativeLayout)bindings[3], (LinearLayout)bindings[5], (LinearLayout)bindings[7], (LinearLayout)bindings[10], (LinearLayout)bindings[13], (LinearLayout)bindings[16], (LinearLayout)bindings[19], (TextView)bindings[9], (TextView)bindings[12], (TextView)bindings[15], (TextView)bindings[18], (TextView)bindings[21], (TextView)bindings[22], (FilterBinding)bindings[2], (RelativeLayout)bindings[24], (TextView)bindings[23], (LinearLayout)bindings[6]);
    this.mDirtyFlags = -1L;
    (this.mBoundView0 = (RelativeLayout)bindings[0]).setTag((Object)null);
    (this.mBoundView1 = (RelativeLayout)bindings[1]).setTag((Object)null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Value 2 (bit 1) marks a full invalidation, while value 1 (bit 0) is set by
      // onChangeViewFilter, so the two causes stay apart in the flags.
      this.mDirtyFlags = 2L;
    }
    // The child is invalidated too, so a full rebind also refreshes the included filter layout.
    this.mViewFilter.invalidateAll();
    this.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    // Pending work in the included binding counts as pending for this one, even when its own flags
    // are 0.
    if (this.mViewFilter.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so the included binding observes under the same lifecycle owner as this one.
    this.mViewFilter.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(final int variableId, final Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      default: {
        return false;
      }
      case 0: {
        // Local field 0 is the included FilterBinding; any other local field id is ignored.
        return this.onChangeViewFilter((FilterBinding)object, fieldId);
      }
    }
  }

  private boolean onChangeViewFilter(final FilterBinding binding, final int fieldId) {
    switch (fieldId) {
      default: {
        return false;
      }
      case 0: {
        // Only fieldId 0 sets bit 0 and returns true; a true result lets the base class schedule a
        // rebind, while other ids return false and change nothing.
        synchronized (this) {
          this.mDirtyFlags |= 0x1L;
          return true;
        }
      }
    }
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      final long mDirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    // The child's pending bindings run within this pass, so it is updated whenever this binding
    // executes, even though no view of its own is written.
    executeBindingsOn(this.mViewFilter);
  }
}
