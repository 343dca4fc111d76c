/*
 * Typed view holder for R.layout.similarphoto_ that holds twenty-eight public final views: eleven
 * image views, nine relative layouts, five text views, one frame layout, one linear layout and a
 * recycler view named list. Each static inflate and bind factory passes that layout id to
 * DataBindingUtil, which creates the concrete subclass for the layout and supplies the views
 * through the protected constructor. Nothing here registers variables or listeners, so callers
 * read the fields directly and set up any view state themselves.
 */
package com.renvario.front.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvario.front.R;

public abstract class SimilarPhotoBinding extends ViewDataBinding {
  public final RelativeLayout layoutNavi;

  public final RecyclerView list;

  public final ImageView mImgBlank02;

  public final ImageView mImgBrand;

  public final ImageView mImgFavor;

  public final ImageView mImgHide;

  public final ImageView mImgLine01;

  public final ImageView mImgLine02;

  public final ImageView mImgLine03;

  public final ImageView mImgLine04;

  public final ImageView mImgTop;

  public final RelativeLayout mLayoutBrand;

  public final RelativeLayout mLayoutBrandStats;

  public final FrameLayout mLayoutBrandWhite;

  public final RelativeLayout mLayoutCover;

  public final RelativeLayout mLayoutNoResult;

  public final LinearLayout mLayoutOrder;

  public final TextView mTvHide;

  public final TextView mTvOrder01;

  public final TextView mTvOrder02;

  public final TextView mTvOrder03;

  public final TextView mTvOrder04;

  public final ImageView mainImgBrandBlank01;

  public final ImageView mainImgBrandBlank03;

  public final RelativeLayout similarLayoutOrder01;

  public final RelativeLayout similarLayoutOrder02;

  public final RelativeLayout similarLayoutOrder03;

  public final RelativeLayout similarLayoutOrder04;

  /**
   * Parameters run in field order. A subclass must match each of the 28 slots to the right view,
   * because the values are stored without checks and a wrong match only shows up when a caller
   * uses the field.
   */
  protected SimilarPhotoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutNavi, RecyclerView list, ImageView mImgBlank02, ImageView mImgBrand,
      ImageView mImgFavor, ImageView mImgHide, ImageView mImgLine01, ImageView mImgLine02,
      ImageView mImgLine03, ImageView mImgLine04, ImageView mImgTop, RelativeLayout mLayoutBrand,
      RelativeLayout mLayoutBrandStats, FrameLayout mLayoutBrandWhite, RelativeLayout mLayoutCover,
      RelativeLayout mLayoutNoResult, LinearLayout mLayoutOrder, TextView mTvHide,
      TextView mTvOrder01, TextView mTvOrder02, TextView mTvOrder03, TextView mTvOrder04,
      ImageView mainImgBrandBlank01, ImageView mainImgBrandBlank03,
      RelativeLayout similarLayoutOrder01, RelativeLayout similarLayoutOrder02,
      RelativeLayout similarLayoutOrder03, RelativeLayout similarLayoutOrder04) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNavi = layoutNavi;
    this.list = list;
    this.mImgBlank02 = mImgBlank02;
    this.mImgBrand = mImgBrand;
    this.mImgFavor = mImgFavor;
    this.mImgHide = mImgHide;
    this.mImgLine01 = mImgLine01;
    this.mImgLine02 = mImgLine02;
    this.mImgLine03 = mImgLine03;
    this.mImgLine04 = mImgLine04;
    this.mImgTop = mImgTop;
    this.mLayoutBrand = mLayoutBrand;
    this.mLayoutBrandStats = mLayoutBrandStats;
    this.mLayoutBrandWhite = mLayoutBrandWhite;
    this.mLayoutCover = mLayoutCover;
    this.mLayoutNoResult = mLayoutNoResult;
    this.mLayoutOrder = mLayoutOrder;
    this.mTvHide = mTvHide;
    this.mTvOrder01 = mTvOrder01;
    this.mTvOrder02 = mTvOrder02;
    this.mTvOrder03 = mTvOrder03;
    this.mTvOrder04 = mTvOrder04;
    this.mainImgBrandBlank01 = mainImgBrandBlank01;
    this.mainImgBrandBlank03 = mainImgBrandBlank03;
    this.similarLayoutOrder01 = similarLayoutOrder01;
    this.similarLayoutOrder02 = similarLayoutOrder02;
    this.similarLayoutOrder03 = similarLayoutOrder03;
    this.similarLayoutOrder04 = similarLayoutOrder04;
  }

  /**
   * Default-component form. attachToRoot decides whether the inflated tree is added to root or
   * root only lends layout parameters.
   */
  public static SimilarPhotoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All factories that take a parent end here, with R.layout.similarphoto_ as the fixed layout id.
   */
  public static SimilarPhotoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.similarphoto_, root, attachToRoot, component);
  }

  /**
   * Parentless form that uses the default component.
   */
  public static SimilarPhotoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add the returned root
   * view to a hierarchy.
   */
  public static SimilarPhotoBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.similarphoto_, null, false, component);
  }

  /**
   * Binds an existing view using the default component.
   */
  public static SimilarPhotoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses R.layout.similarphoto_ to select the binding class for a view already inflated from that
   * layout, then narrows the result to this type.
   */
  public static SimilarPhotoBinding bind(View view, DataBindingComponent component) {
    return (SimilarPhotoBinding)bind(component, view, R.layout.similarphoto_);
  }
}
