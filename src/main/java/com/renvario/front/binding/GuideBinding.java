/*
 * Exposes typed references to the 21 views of the guide_ layout that carry ids: five numbered sets
 * of a RelativeLayout, an ImageView and a TextView, four further ImageViews, layoutNavi and a
 * RecyclerView. The inflate overloads go through DataBindingUtil.inflate with R.layout.guide_. The
 * bind overloads go through the inherited ViewDataBinding.bind with the same id. Each casts its
 * result to this type, and overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). The constructor only stores what a subclass has found.
 */
package com.renvario.front.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvario.front.R;

public abstract class GuideBinding extends ViewDataBinding {
  /**
   * GuideBindingImpl places the four ...Line images in slots 2, 6, 10 and 14. Each sits just
   * before the layout slots of tabs 01 to 04, and tab 05 has no such image before it.
   */
  @NonNull
  public final ImageView guideImgItemLine;

  @NonNull
  public final ImageView guideImgLookLine;

  @NonNull
  public final ImageView guideImgSearchLine;

  @NonNull
  public final ImageView guideImgShopLine;

  @NonNull
  public final RelativeLayout layoutNavi;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ImageView mImgTab01;

  @NonNull
  public final ImageView mImgTab02;

  @NonNull
  public final ImageView mImgTab03;

  @NonNull
  public final ImageView mImgTab04;

  @NonNull
  public final ImageView mImgTab05;

  @NonNull
  public final RelativeLayout mLayoutTab01;

  @NonNull
  public final RelativeLayout mLayoutTab02;

  @NonNull
  public final RelativeLayout mLayoutTab03;

  @NonNull
  public final RelativeLayout mLayoutTab04;

  @NonNull
  public final RelativeLayout mLayoutTab05;

  @NonNull
  public final TextView mTvTab01;

  @NonNull
  public final TextView mTvTab02;

  @NonNull
  public final TextView mTvTab03;

  @NonNull
  public final TextView mTvTab04;

  @NonNull
  public final TextView mTvTab05;

  /**
   * Each view argument is stored as given in the field of the same name. The parameter order, not
   * the slot order, decides which view a subclass passes where.
   */
  protected GuideBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView guideImgItemLine, ImageView guideImgLookLine, ImageView guideImgSearchLine,
      ImageView guideImgShopLine, RelativeLayout layoutNavi, RecyclerView list, ImageView mImgTab01,
      ImageView mImgTab02, ImageView mImgTab03, ImageView mImgTab04, ImageView mImgTab05,
      RelativeLayout mLayoutTab01, RelativeLayout mLayoutTab02, RelativeLayout mLayoutTab03,
      RelativeLayout mLayoutTab04, RelativeLayout mLayoutTab05, TextView mTvTab01,
      TextView mTvTab02, TextView mTvTab03, TextView mTvTab04, TextView mTvTab05) {
    // The superclass keeps the root and sizes its observer slots from _localFieldCount before the
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.guideImgItemLine = guideImgItemLine;
    this.guideImgLookLine = guideImgLookLine;
    this.guideImgSearchLine = guideImgSearchLine;
    this.guideImgShopLine = guideImgShopLine;
    this.layoutNavi = layoutNavi;
    this.list = list;
    this.mImgTab01 = mImgTab01;
    this.mImgTab02 = mImgTab02;
    this.mImgTab03 = mImgTab03;
    this.mImgTab04 = mImgTab04;
    this.mImgTab05 = mImgTab05;
    this.mLayoutTab01 = mLayoutTab01;
    this.mLayoutTab02 = mLayoutTab02;
    this.mLayoutTab03 = mLayoutTab03;
    this.mLayoutTab04 = mLayoutTab04;
    this.mLayoutTab05 = mLayoutTab05;
    this.mTvTab01 = mTvTab01;
    this.mTvTab02 = mTvTab02;
    this.mTvTab03 = mTvTab03;
    this.mTvTab04 = mTvTab04;
    this.mTvTab05 = mTvTab05;
  }

  /**
   * Uses the default component. With attachToRoot true the views are added to root; otherwise root
   * only supplies layout parameters.
   */
  @NonNull
  public static GuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast depends on the library mapping R.layout.guide_ to a subclass of this type, and
    // every factory here uses that id.
    return (GuideBinding)DataBindingUtil.inflate(inflater, R.layout.guide_, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root to a container.
   */
  @NonNull
  public static GuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (GuideBinding)DataBindingUtil.inflate(inflater, R.layout.guide_, null, false, bindingComponent);
  }

  /**
   * Wraps an already inflated hierarchy, whose view must be the root of guide_.
   */
  @NonNull
  public static GuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GuideBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Calls the inherited three-argument ViewDataBinding.bind, which resolves the binding class
    // from the layout id.
    return (GuideBinding)bind(bindingComponent, view, R.layout.guide_);
  }
}
