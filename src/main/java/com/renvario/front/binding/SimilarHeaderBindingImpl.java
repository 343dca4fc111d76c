/*
 * Concrete binding for R.layout.similar_header. The constructor maps only the root linear layout,
 * and the rebind cycle just clears a dirty flag, since the layout has no variables or observed
 * fields.
 */
package com.renvario.front.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SimilarHeaderBindingImpl extends SimilarHeaderBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because no child view carries an id, so mapBindings fills only slot 0 of the one-slot
   * array.
   */
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts at -1L, with every bit set, so pending work is reported until the first
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

  private final LinearLayout mboundView0;

  public SimilarHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private SimilarHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's plain tag after mapping; setRootTag then links this binding to the root
    // view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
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
    // Takes and resets the flag under the lock, so hasPendingBindings reports false afterwards.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Any variable id is accepted and reported as set, though nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }
}
