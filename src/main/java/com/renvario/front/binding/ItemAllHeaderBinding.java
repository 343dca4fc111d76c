/*
 * Exposes three views of layout R.layout.item_all_header as final fields and offers static inflate
 * and bind factories that go through DataBindingUtil, filling in the default DataBindingComponent
 * when none is given. ItemAllHeaderBindingImpl supplies the constructor that finds the views.
 */
package com.renvario.front.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvario.front.R;

public abstract class ItemAllHeaderBinding extends ViewDataBinding {
  public final ImageView mImgBlank;

  public final LinearLayout mLayoutFilter;

  public final TextView mTvFilter;

  /**
   * Receives the views already found in the inflated tree, in parameter order; the base class
   * records component, root and observed field count first.
   */
  protected ItemAllHeaderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView mImgBlank, LinearLayout mLayoutFilter, TextView mTvFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mImgBlank = mImgBlank;
    this.mLayoutFilter = mLayoutFilter;
    this.mTvFilter = mTvFilter;
  }

  public static ItemAllHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemAllHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
    return ((ItemAllHeaderBinding)DataBindingUtil.inflate(inflater, R.layout.item_all_header, root, attachToRoot, component));
  }

  public static ItemAllHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemAllHeaderBinding inflate(LayoutInflater inflater,
      DataBindingComponent component) {
    // A null parent with attachToRoot false leaves the new root detached; the caller must add it
    // to a container.
    return ((ItemAllHeaderBinding)DataBindingUtil.inflate(inflater, R.layout.item_all_header, null, false, component));
  }

  public static ItemAllHeaderBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemAllHeaderBinding bind(View view, DataBindingComponent component) {
    // Attaches to a view that is already the root of an inflated item_all_header layout rather
    // than inflating one.
    return ((ItemAllHeaderBinding)bind(component, view, R.layout.item_all_header));
  }
}
