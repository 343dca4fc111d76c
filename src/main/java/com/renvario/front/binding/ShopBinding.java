/*
 * Holds the views of the shop_ layout: two RecyclerViews, two EditTexts, several Linear and
 * Relative layouts, four TextViews, two ImageViews and a ProgressBar. It also holds a nested
 * FilterBinding for the part of the layout covered by mViewFilter. Besides the views, it carries
 * one ShopListFragment variable: setShop is abstract and left to the concrete subclass, and
 * getShop reads the protected shop field. The static inflate and bind overloads fill in
 * DataBindingUtil's default component when none is given and pass R.layout.shop_ to the data
 * binding library.
 */
package com.renvario.front.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvario.front.R;
import com.renvario.front.shopdetail.ShopListFragment;

public abstract class ShopBinding extends ViewDataBinding {

  /**
   * Protected so the concrete subclass can write it; it stays null until a non-null value is
   * stored.
   */
  protected ShopListFragment shop;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RecyclerView list02;

  @NonNull
  public final EditText mEtHide;

  @NonNull
  public final EditText mEtSearch;

  /**
   * Although the name suggests an image, this field is a RelativeLayout, so code using it gets
   * container methods, not ImageView ones.
   */
  @NonNull
  public final RelativeLayout mImgLogo;

  @NonNull
  public final ImageView mImgSearchShop;

  @NonNull
  public final RelativeLayout mLayoutCancel;

  @NonNull
  public final RelativeLayout mLayoutCover;

  @NonNull
  public final LinearLayout mLayoutEdit;

  @NonNull
  public final RelativeLayout mLayoutNoResult;

  @NonNull
  public final RelativeLayout mLayoutNoResult01;

  @NonNull
  public final LinearLayout mLayoutNoResult02;

  @NonNull
  public final LinearLayout mLayoutRequestShop;

  @NonNull
  public final RelativeLayout mLayoutSearch;

  @NonNull
  public final LinearLayout mLayoutSearchCover;

  @NonNull
  public final LinearLayout mLayoutShopAgain;

  @NonNull
  public final TextView mTvSearch;

  @NonNull
  public final TextView mTvShopNm;

  @NonNull
  public final TextView mTvShopNmAgain;

  @NonNull
  public final TextView mTvShopRequest;

  /**
   * This is a whole binding, not a single view. The filter's views are reached through its own
   * fields, for example mViewFilter.getRoot().
   */
  @NonNull
  public final FilterBinding mViewFilter;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView shopHeaderImgBlank;

  /**
   * The view arguments must follow this exact order. Several share a type, such as the
   * RelativeLayouts mLayoutCancel, mLayoutCover and mLayoutNoResult, so a swap would still compile
   * but store views in the wrong fields.
   */
  protected ShopBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list, RecyclerView list02, EditText mEtHide,
      EditText mEtSearch, RelativeLayout mImgLogo, ImageView mImgSearchShop,
      RelativeLayout mLayoutCancel, RelativeLayout mLayoutCover, LinearLayout mLayoutEdit,
      RelativeLayout mLayoutNoResult, RelativeLayout mLayoutNoResult01,
      LinearLayout mLayoutNoResult02, LinearLayout mLayoutRequestShop, RelativeLayout mLayoutSearch,
      LinearLayout mLayoutSearchCover, LinearLayout mLayoutShopAgain, TextView mTvSearch,
      TextView mTvShopNm, TextView mTvShopNmAgain, TextView mTvShopRequest, FilterBinding mViewFilter,
      ProgressBar progressBar, ImageView shopHeaderImgBlank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.list02 = list02;
    this.mEtHide = mEtHide;
    this.mEtSearch = mEtSearch;
    this.mImgLogo = mImgLogo;
    this.mImgSearchShop = mImgSearchShop;
    this.mLayoutCancel = mLayoutCancel;
    this.mLayoutCover = mLayoutCover;
    this.mLayoutEdit = mLayoutEdit;
    this.mLayoutNoResult = mLayoutNoResult;
    this.mLayoutNoResult01 = mLayoutNoResult01;
    this.mLayoutNoResult02 = mLayoutNoResult02;
    this.mLayoutRequestShop = mLayoutRequestShop;
    this.mLayoutSearch = mLayoutSearch;
    this.mLayoutSearchCover = mLayoutSearchCover;
    this.mLayoutShopAgain = mLayoutShopAgain;
    this.mTvSearch = mTvSearch;
    this.mTvShopNm = mTvShopNm;
    this.mTvShopNmAgain = mTvShopNmAgain;
    this.mTvShopRequest = mTvShopRequest;
    this.mViewFilter = mViewFilter;
    // Registers this binding as the container of mViewFilter. Rebinds the filter requests then go
    // through this binding rather than being scheduled on their own.
    setContainedBinding(mViewFilter);
    this.progressBar = progressBar;
    this.shopHeaderImgBlank = shopHeaderImgBlank;
  }

  /**
   * The concrete subclass decides how the fragment is stored and rebound. getShop only returns
   * what ends up in the shop field, and null is allowed.
   */
  public abstract void setShop(@Nullable ShopListFragment shop);

  @Nullable
  public ShopListFragment getShop() {
    // Returns null if setShop was never called or was given null.
    return shop;
  }

  @NonNull
  public static ShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params; with true, root must be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only because R.layout.shop_ resolves to a ShopBinding subclass, which also
    // builds the nested FilterBinding.
    return (ShopBinding)DataBindingUtil.inflate(inflater, R.layout.shop_, root, attachToRoot, component);
  }

  @NonNull
  public static ShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // The returned root has no parent, so the caller must attach it, for example by returning it
    // from a fragment's view creation.
    return (ShopBinding)DataBindingUtil.inflate(inflater, R.layout.shop_, null, false, component);
  }

  public static ShopBinding bind(@NonNull View view) {
    // For a view already inflated from shop_ without this binding; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ShopBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The binding class is chosen from R.layout.shop_, so a view from another layout does not give
    // a ShopBinding.
    return (ShopBinding)bind(component, view, R.layout.shop_);
  }
}
