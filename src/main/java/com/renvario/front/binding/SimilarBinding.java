/*
 * Typed view holder for R.layout.similar_ with nineteen public final views: seven relative
 * layouts, one linear layout, five image views, five text views and a recycler view named list.
 * The static factories inflate or bind that layout through DataBindingUtil, which constructs a
 * subclass such as SimilarBindingImpl. That subclass locates each view once and passes it to the
 * protected constructor, after which callers use these fields in place of view lookups.
 */
package com.renvario.front.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvario.front.R;

public abstract class SimilarBinding extends ViewDataBinding {
  public final RelativeLayout layoutNavi;

  public final RecyclerView list;

  public final ImageView mImgFavor;

  public final ImageView mImgHide;

  public final ImageView mImgMenu01;

  public final ImageView mImgMenu02;

  public final ImageView mImgTop;

  public final RelativeLayout mLayoutCover;

  public final RelativeLayout mLayoutMenu01;

  public final RelativeLayout mLayoutMenu02;

  public final RelativeLayout mLayoutNoResult;

  public final LinearLayout mLayoutOrder;

  public final RelativeLayout mLayoutPhoto;

  public final RelativeLayout mLayoutProd;

  public final TextView mTvHide;

  public final TextView mTvMenu01;

  public final TextView mTvMenu02;

  public final TextView mTvOrder;

  public final TextView mTvTitle;

  /**
   * Takes the views in the same order as the field declarations. The subclass must match each slot
   * to the right view, because every argument is stored without checks and a wrong match only
   * shows up when a caller uses the field.
   */
  protected SimilarBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutNavi, RecyclerView list, ImageView mImgFavor, ImageView mImgHide,
      ImageView mImgMenu01, ImageView mImgMenu02, ImageView mImgTop, RelativeLayout mLayoutCover,
      RelativeLayout mLayoutMenu01, RelativeLayout mLayoutMenu02, RelativeLayout mLayoutNoResult,
      LinearLayout mLayoutOrder, RelativeLayout mLayoutPhoto, RelativeLayout mLayoutProd,
      TextView mTvHide, TextView mTvMenu01, TextView mTvMenu02, TextView mTvOrder,
      TextView mTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNavi = layoutNavi;
    this.list = list;
    this.mImgFavor = mImgFavor;
    this.mImgHide = mImgHide;
    this.mImgMenu01 = mImgMenu01;
    this.mImgMenu02 = mImgMenu02;
    this.mImgTop = mImgTop;
    this.mLayoutCover = mLayoutCover;
    this.mLayoutMenu01 = mLayoutMenu01;
    this.mLayoutMenu02 = mLayoutMenu02;
    this.mLayoutNoResult = mLayoutNoResult;
    this.mLayoutOrder = mLayoutOrder;
    this.mLayoutPhoto = mLayoutPhoto;
    this.mLayoutProd = mLayoutProd;
    this.mTvHide = mTvHide;
    this.mTvMenu01 = mTvMenu01;
    this.mTvMenu02 = mTvMenu02;
    this.mTvOrder = mTvOrder;
    this.mTvTitle = mTvTitle;
  }

  /**
   * Short form that supplies the default component. The inflated root is added to root only when
   * attachToRoot is true.
   */
  public static SimilarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SimilarBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, DataBindingComponent component) {
    // All factories that take a parent end here, with R.layout.similar_ as the fixed layout id.
    return DataBindingUtil.inflate(inflater, R.layout.similar_, root, attachToRoot, component);
  }

  /**
   * Parentless form that uses the default component.
   */
  public static SimilarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent view, so the caller must add the returned root to a hierarchy.
   */
  public static SimilarBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.similar_, null, false, component);
  }

  public static SimilarBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view, using R.layout.similar_ to select the binding class; the view
   * should be that layout's root.
   */
  public static SimilarBinding bind(View view, DataBindingComponent component) {
    return (SimilarBinding)bind(component, view, R.layout.similar_);
  }
}
