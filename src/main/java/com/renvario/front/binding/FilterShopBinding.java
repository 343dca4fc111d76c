/*
 * Gives typed access to the five views of the filter_shop layout that carry ids, and provides
 * static factories that create bindings for it. Every inflate overload ends in
 * DataBindingUtil.inflate with R.layout.filter_shop. Every bind overload ends in the inherited
 * ViewDataBinding.bind with that id. Each casts the result to this type, and the overloads without
 * a component use DataBindingUtil.getDefaultComponent(). The constructor only records the views a
 * subclass finds and passes the rest to ViewDataBinding.
 */
package com.renvario.front.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvario.front.R;

public abstract class FilterShopBinding extends ViewDataBinding {
  @NonNull
  public final TextView filterReload;

  @NonNull
  public final TextView filterSend;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout mLayoutBottom;

  @NonNull
  public final RelativeLayout mLayoutCover;

  /**
   * The fields keep exactly the views passed in. A subclass decides which found view goes to which
   * parameter, and _localFieldCount sizes the superclass's observer slots.
   */
  protected FilterShopBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView filterReload, TextView filterSend, RecyclerView list, LinearLayout mLayoutBottom,
      RelativeLayout mLayoutCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterReload = filterReload;
    this.filterSend = filterSend;
    this.list = list;
    this.mLayoutBottom = mLayoutBottom;
    this.mLayoutCover = mLayoutCover;
  }

  /**
   * With attachToRoot true the inflated views are added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static FilterShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FilterShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (FilterShopBinding)DataBindingUtil.inflate(inflater, R.layout.filter_shop, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static FilterShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FilterShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (FilterShopBinding)DataBindingUtil.inflate(inflater, R.layout.filter_shop, null, false, bindingComponent);
  }

  @NonNull
  public static FilterShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of filter_shop. The inherited three-argument bind resolves the
   * binding class from that layout id and the cast relies on it.
   */
  @NonNull
  public static FilterShopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (FilterShopBinding)bind(bindingComponent, view, R.layout.filter_shop);
  }
}
