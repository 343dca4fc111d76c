/*
 * Concrete binding for R.layout.similar_. The constructor scans the root view once, places the
 * root and eighteen id-tagged views into a nineteen-slot array, and passes them to the parent
 * constructor in field order. It declares no variables and watches no observables, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear one dirty flag
 * under this object's lock.
 */
package com.renvario.front.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvario.front.R;

public class SimilarBindingImpl extends SimilarBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids map to slots 1 through 18. Slot 0 holds the root, which is why mapBindings is asked for 19
   * slots.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mTvHide, 1);
    sViewsWithIds.put(R.id.mImgHide, 2);
    sViewsWithIds.put(R.id.list, 3);
    sViewsWithIds.put(R.id.layout_navi, 4);
    sViewsWithIds.put(R.id.mTvTitle, 5);
    sViewsWithIds.put(R.id.mLayoutOrder, 6);
    sViewsWithIds.put(R.id.mTvOrder, 7);
    sViewsWithIds.put(R.id.mLayoutMenu01, 8);
    sViewsWithIds.put(R.id.mTvMenu01, 9);
    sViewsWithIds.put(R.id.mImgMenu01, 10);
    sViewsWithIds.put(R.id.mLayoutMenu02, 11);
    sViewsWithIds.put(R.id.mTvMenu02, 12);
    sViewsWithIds.put(R.id.mImgMenu02, 13);
    sViewsWithIds.put(R.id.mLayoutNoResult, 14);
    sViewsWithIds.put(R.id.mLayoutProd, 15);
    sViewsWithIds.put(R.id.mLayoutPhoto, 16);
    sViewsWithIds.put(R.id.mImgTop, 17);
    sViewsWithIds.put(R.id.mImgFavor, 18);
  }

  /**
   * All bits are set at first, so hasPendingBindings returns true from construction until
   * executeBindings first clears the flag.
   */
  private long mDirtyFlags = -1L;

  public SimilarBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private SimilarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast index comes from sViewsWithIds. For example, layoutNavi was registered at 4, so
    // bindings[4] fills the first parameter, and slot 0 fills the mLayoutCover parameter.
    // Reordering the table without updating these indices would cast the wrong views or throw
    // ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[16]
        , (android.widget.RelativeLayout) bindings[15]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        );
    // the root view is the cover layout itself
    this.mLayoutCover.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Sets the single dirty bit under the lock shared with executeBindings, then schedules a
    // rebind pass.
    synchronized(this) {
      mDirtyFlags = 1L;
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
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and resets the flag under the lock, so a rebind requested in between is not lost. No
    // view is changed here.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so no change ever triggers
    // a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Any variable id is accepted and reported as set, though nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }
}
