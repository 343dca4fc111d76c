/*
 * Typed view holder for R.layout.shopdetail_header that exposes two image views, a linear layout
 * and a text view as public final fields. Its static inflate and bind factories all pass that one
 * layout id to DataBindingUtil, which builds a subclass such as ShopDetailHeaderBindingImpl and
 * fills these fields through the protected constructor.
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

public abstract class ShopDetailHeaderBinding extends ViewDataBinding {
  public final ImageView mImgBlank;

  public final LinearLayout mLayoutFilter;

  public final TextView mTvFilter;

  public final ImageView shopDetailHeaderImgNoresult;

  /**
   * The parameters follow the field order, not the order of ids in the layout, so a subclass must
   * pass each view in the matching slot.
   */
  protected ShopDetailHeaderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView mImgBlank, LinearLayout mLayoutFilter, TextView mTvFilter,
      ImageView shopDetailHeaderImgNoresult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mImgBlank = mImgBlank;
    this.mLayoutFilter = mLayoutFilter;
    this.mTvFilter = mTvFilter;
    this.shopDetailHeaderImgNoresult = shopDetailHeaderImgNoresult;
  }

  public static ShopDetailHeaderBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every factory that takes a parent ends here. When root is null, attachToRoot has no effect.
   */
  public static ShopDetailHeaderBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.shopdetail_header, root, attachToRoot, component);
  }

  public static ShopDetailHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parentless variant: it passes null and false, so the caller must attach the returned root
   * view.
   */
  public static ShopDetailHeaderBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.shopdetail_header, null, false, component);
  }

  /**
   * Binds an existing view using the default component.
   */
  public static ShopDetailHeaderBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ShopDetailHeaderBinding bind(View view, DataBindingComponent component) {
    return (ShopDetailHeaderBinding)bind(component, view, R.layout.shopdetail_header);
  }
}
