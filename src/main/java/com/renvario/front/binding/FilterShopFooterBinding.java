/*
 * Binding type for the filter_shop_footer layout. It exposes no view fields, so it serves only to
 * inflate or attach that layout through the data binding library. The inflate overloads end in
 * DataBindingUtil.inflate with R.layout.filter_shop_footer, and the bind overloads end in the
 * inherited ViewDataBinding.bind with the same id, each cast to this type. Overloads that omit the
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.renvario.front.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvario.front.R;

public abstract class FilterShopFooterBinding extends ViewDataBinding {
  /**
   * Stores nothing of its own. The subclass supplies the root and a local field count that sizes
   * the superclass's observer slots.
   */
  protected FilterShopFooterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true the footer views are added to root; with false, root only provides
   * layout parameters.
   */
  @NonNull
  public static FilterShopFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FilterShopFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (FilterShopFooterBinding)DataBindingUtil.inflate(inflater, R.layout.filter_shop_footer, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent, so the caller attaches the returned root later.
   */
  @NonNull
  public static FilterShopFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FilterShopFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (FilterShopFooterBinding)DataBindingUtil.inflate(inflater, R.layout.filter_shop_footer, null, false, bindingComponent);
  }

  @NonNull
  public static FilterShopFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of filter_shop_footer, because the inherited bind looks up the
   * binding class by that layout id.
   */
  @NonNull
  public static FilterShopFooterBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FilterShopFooterBinding)bind(bindingComponent, view, R.layout.filter_shop_footer);
  }
}
