/*
 * Exposes the views of layout R.layout.item_, the binding of an included filter layout and one
 * bindable variable that holds an ItemFragment. Static inflate and bind factories go through
 * DataBindingUtil, filling in the default DataBindingComponent when none is given. ItemBindingImpl
 * implements setItem, which stores the fragment in mItem and schedules a rebind that wires the
 * fragment to a click listener.
 */
package com.renvario.front.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvario.front.R;
import com.renvario.front.item.ItemFragment;

public abstract class ItemBinding extends ViewDataBinding {
  /**
   * Last fragment given to setItem; the subclass reads it when bindings run, and getItem returns
   * it, null until set.
   */
  protected ItemFragment mItem;

  public final RecyclerView list;

  public final RecyclerView list02;

  public final EditText mEtHide;

  public final RelativeLayout mLayoutCateTip;

  public final RelativeLayout mLayoutCover;

  public final RelativeLayout mLayoutNoResult;

  public final TextView mTvHide;

  /**
   * A child binding rather than a plain view, so it keeps its own dirty flags and rebind cycle.
   */
  public final FilterBinding mViewFilter;

  protected ItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, RecyclerView list02, EditText mEtHide, RelativeLayout mLayoutCateTip,
      RelativeLayout mLayoutCover, RelativeLayout mLayoutNoResult, TextView mTvHide,
      FilterBinding mViewFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.list02 = list02;
    this.mEtHide = mEtHide;
    this.mLayoutCateTip = mLayoutCateTip;
    this.mLayoutCover = mLayoutCover;
    this.mLayoutNoResult = mLayoutNoResult;
    this.mTvHide = mTvHide;
    this.mViewFilter = mViewFilter;
    // Marks this binding as the container of the filter binding, linking the two hierarchies.
    setContainedBinding(this.mViewFilter);
  }

  /**
   * Abstract because storing the fragment must also raise the subclass's dirty bit and schedule a
   * rebind.
   */
  public abstract void setItem(ItemFragment item);

  public ItemFragment getItem() {
    return mItem;
  }

  public static ItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, DataBindingComponent component) {
    return ((ItemBinding)DataBindingUtil.inflate(inflater, R.layout.item_, root, attachToRoot, component));
  }

  public static ItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
    // A null parent with attachToRoot false leaves the root detached; the caller must add it to a
    // container.
    return ((ItemBinding)DataBindingUtil.inflate(inflater, R.layout.item_, null, false, component));
  }

  public static ItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBinding bind(View view, DataBindingComponent component) {
    // The view must already be the root of an inflated item_ layout.
    return ((ItemBinding)bind(component, view, R.layout.item_));
  }
}
