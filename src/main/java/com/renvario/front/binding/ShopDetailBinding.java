/*
 * Exposes typed references to the views of layout_shop_detail: a header with profile image and
 * title, a description, a navigation bar with follow and share buttons, and five repeated groups,
 * each made of a container, an image and a text view. It also holds the binding of an included
 * filter layout as mViewFilter and registers it as a child binding. Static inflate and bind
 * overloads create the binding from R.layout.layout_shop_detail, and those without a
 * DataBindingComponent use the library's default component. The constructor only stores what a
 * concrete subclass has resolved from the layout.
 */
package com.renvario.front.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvario.front.R;

public abstract class ShopDetailBinding extends ViewDataBinding {
  public final ImageButton mImgFollow;

  public final ImageButton mImgKakao;

  public final ImageView mImgProfile;

  public final ImageView mImgSimilar01;

  public final ImageView mImgSimilar02;

  public final ImageView mImgSimilar03;

  public final ImageView mImgSimilar04;

  public final ImageView mImgSimilar05;

  public final RelativeLayout mLayoutShopImg;

  public final LinearLayout mLayoutSimilar;

  public final LinearLayout mLayoutSimilar01;

  public final LinearLayout mLayoutSimilar02;

  public final LinearLayout mLayoutSimilar03;

  public final LinearLayout mLayoutSimilar04;

  public final LinearLayout mLayoutSimilar05;

  public final TextView mTvSimilar01;

  public final TextView mTvSimilar02;

  public final TextView mTvSimilar03;

  public final TextView mTvSimilar04;

  public final TextView mTvSimilar05;

  public final TextView mTvTitle;

  /**
   * Binding of the included filter layout rather than a plain view; its state is tied to this
   * binding through setContainedBinding in the constructor.
   */
  public final FilterBinding mViewFilter;

  public final RelativeLayout shopDetailLayoutLayoutNavi;

  public final TextView shopDetailLayoutTvDes;

  public final LinearLayout shopdetailLayouttop;

  /**
   * Arguments arrive in the order the subclass casts them from its bindings array, so adding or
   * moving a view means changing this signature and that call together.
   */
  protected ShopDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageButton mImgFollow, ImageButton mImgKakao, ImageView mImgProfile,
      ImageView mImgSimilar01, ImageView mImgSimilar02, ImageView mImgSimilar03,
      ImageView mImgSimilar04, ImageView mImgSimilar05, RelativeLayout mLayoutShopImg,
      LinearLayout mLayoutSimilar, LinearLayout mLayoutSimilar01, LinearLayout mLayoutSimilar02,
      LinearLayout mLayoutSimilar03, LinearLayout mLayoutSimilar04, LinearLayout mLayoutSimilar05,
      TextView mTvSimilar01, TextView mTvSimilar02, TextView mTvSimilar03, TextView mTvSimilar04,
      TextView mTvSimilar05, TextView mTvTitle, FilterBinding mViewFilter,
      RelativeLayout shopDetailLayoutLayoutNavi, TextView shopDetailLayoutTvDes,
      LinearLayout shopdetailLayouttop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mImgFollow = mImgFollow;
    this.mImgKakao = mImgKakao;
    this.mImgProfile = mImgProfile;
    this.mImgSimilar01 = mImgSimilar01;
    this.mImgSimilar02 = mImgSimilar02;
    this.mImgSimilar03 = mImgSimilar03;
    this.mImgSimilar04 = mImgSimilar04;
    this.mImgSimilar05 = mImgSimilar05;
    this.mLayoutShopImg = mLayoutShopImg;
    this.mLayoutSimilar = mLayoutSimilar;
    this.mLayoutSimilar01 = mLayoutSimilar01;
    this.mLayoutSimilar02 = mLayoutSimilar02;
    this.mLayoutSimilar03 = mLayoutSimilar03;
    this.mLayoutSimilar04 = mLayoutSimilar04;
    this.mLayoutSimilar05 = mLayoutSimilar05;
    this.mTvSimilar01 = mTvSimilar01;
    this.mTvSimilar02 = mTvSimilar02;
    this.mTvSimilar03 = mTvSimilar03;
    this.mTvSimilar04 = mTvSimilar04;
    this.mTvSimilar05 = mTvSimilar05;
    this.mTvTitle = mTvTitle;
    this.mViewFilter = mViewFilter;
    // Registers the included binding as a child of this one so the library links the two;
    // mViewFilter must be assigned before this call, because the field is read here.
    setContainedBinding(this.mViewFilter);
    this.shopDetailLayoutLayoutNavi = shopDetailLayoutLayoutNavi;
    this.shopDetailLayoutTvDes = shopDetailLayoutTvDes;
    this.shopdetailLayouttop = shopdetailLayouttop;
  }

  public static ShopDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ShopDetailBinding inflate(LayoutInflater inflater,
      DataBindingComponent component) {
    // A null parent with attachToRoot false gives a detached root whose XML layout params are not
    // resolved against any container.
    return (ShopDetailBinding)DataBindingUtil.inflate(inflater, R.layout.layout_shop_detail, null, false, component);
  }

  public static ShopDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ShopDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
    return (ShopDetailBinding)DataBindingUtil.inflate(inflater, R.layout.layout_shop_detail, root, attachToRoot, component);
  }

  public static ShopDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ShopDetailBinding bind(View view, DataBindingComponent component) {
    // The view should be the root of a layout_shop_detail layout, since the layout id decides
    // which binding class is built.
    return (ShopDetailBinding)bind(component, view, R.layout.layout_shop_detail);
  }
}
