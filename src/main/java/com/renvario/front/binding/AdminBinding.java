/*
 * Holds final references to the views of layout R.layout.admin_ and offers static factories that
 * either inflate that layout or attach to a hierarchy that is already inflated. Every factory ends
 * in DataBindingUtil.inflate or ViewDataBinding.bind, which build the concrete subclass and pass
 * the views it finds to the protected constructor. The overloads without a DataBindingComponent
 * fill in DataBindingUtil.getDefaultComponent(), so callers that never set up a component still
 * share the default one. The view fields are final, so a binding keeps pointing at the views of
 * the hierarchy it was created for.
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

import com.renvario.front.R;

/**
 * Abstract, so only a subclass that can find each view in the inflated tree can be instantiated;
 * outside code gets an instance from inflate or bind.
 */
public abstract class AdminBinding extends ViewDataBinding {
  public final RelativeLayout loginLayoutNavi;

  public final ImageView mImgBlank01;

  public final ImageView mImgBlank02;

  public final ImageView mImgBrand;

  public final ImageView mImgGender;

  public final ImageView mImgLine;

  public final ImageView mImgSwitch;

  public final ImageView mImgSwitchThumb;

  public final ImageView mImgTab01;

  public final ImageView mImgTab02;

  public final ImageView mImgTab03;

  public final ImageView mImgTab04;

  public final ImageView mImgTab05;

  public final ImageView mImgTab06;

  public final RelativeLayout mLayoutAge;

  public final RelativeLayout mLayoutBrand;

  public final LinearLayout mLayoutCover;

  public final RelativeLayout mLayoutGender;

  public final RelativeLayout mLayoutPwd;

  public final RelativeLayout mLayoutTab01;

  public final RelativeLayout mLayoutTab02;

  public final RelativeLayout mLayoutTab03;

  public final RelativeLayout mLayoutTab04;

  public final RelativeLayout mLayoutTab05;

  public final RelativeLayout mLayoutTab06;

  public final FrameLayout mLayoutWhite;

  public final FrameLayout mLayoutWhiteBrand;

  public final TextView mTvAccount;

  public final TextView mTvAge;

  public final TextView mTvNick;

  public final TextView mTvPush;

  public final TextView mTvVersion;

  /**
   * Receives each view already found in the inflated tree and stores it in the field of the same
   * name; the caller must pass the views in exactly this parameter order, because several
   * parameters share a type and a swap would still compile.
   */
  protected AdminBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout loginLayoutNavi, ImageView mImgBlank01, ImageView mImgBlank02,
      ImageView mImgBrand, ImageView mImgGender, ImageView mImgLine, ImageView mImgSwitch,
      ImageView mImgSwitchThumb, ImageView mImgTab01, ImageView mImgTab02, ImageView mImgTab03,
      ImageView mImgTab04, ImageView mImgTab05, ImageView mImgTab06, RelativeLayout mLayoutAge,
      RelativeLayout mLayoutBrand, LinearLayout mLayoutCover, RelativeLayout mLayoutGender,
      RelativeLayout mLayoutPwd, RelativeLayout mLayoutTab01, RelativeLayout mLayoutTab02,
      RelativeLayout mLayoutTab03, RelativeLayout mLayoutTab04, RelativeLayout mLayoutTab05,
      RelativeLayout mLayoutTab06, FrameLayout mLayoutWhite, FrameLayout mLayoutWhiteBrand,
      TextView mTvAccount, TextView mTvAge, TextView mTvNick, TextView mTvPush, TextView mTvVersion) {
    // Java requires the base constructor to run first, so the component, root view and count of
    // observed local fields are recorded before any view field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.loginLayoutNavi = loginLayoutNavi;
    this.mImgBlank01 = mImgBlank01;
    this.mImgBlank02 = mImgBlank02;
    this.mImgBrand = mImgBrand;
    this.mImgGender = mImgGender;
    this.mImgLine = mImgLine;
    this.mImgSwitch = mImgSwitch;
    this.mImgSwitchThumb = mImgSwitchThumb;
    this.mImgTab01 = mImgTab01;
    this.mImgTab02 = mImgTab02;
    this.mImgTab03 = mImgTab03;
    this.mImgTab04 = mImgTab04;
    this.mImgTab05 = mImgTab05;
    this.mImgTab06 = mImgTab06;
    this.mLayoutAge = mLayoutAge;
    this.mLayoutBrand = mLayoutBrand;
    this.mLayoutCover = mLayoutCover;
    this.mLayoutGender = mLayoutGender;
    this.mLayoutPwd = mLayoutPwd;
    this.mLayoutTab01 = mLayoutTab01;
    this.mLayoutTab02 = mLayoutTab02;
    this.mLayoutTab03 = mLayoutTab03;
    this.mLayoutTab04 = mLayoutTab04;
    this.mLayoutTab05 = mLayoutTab05;
    this.mLayoutTab06 = mLayoutTab06;
    this.mLayoutWhite = mLayoutWhite;
    this.mLayoutWhiteBrand = mLayoutWhiteBrand;
    this.mTvAccount = mTvAccount;
    this.mTvAge = mTvAge;
    this.mTvNick = mTvNick;
    this.mTvPush = mTvPush;
    this.mTvVersion = mTvVersion;
  }

  public static AdminBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both paths reach one
    // DataBindingUtil.inflate call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AdminBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, DataBindingComponent component) {
    // With attachToRoot true the new hierarchy is added to root; with false, root is used only to
    // build the new root's layout parameters, as with LayoutInflater.
    return ((AdminBinding)DataBindingUtil.inflate(inflater, R.layout.admin_, root, attachToRoot, component));
  }

  public static AdminBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AdminBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
    // A null parent with attachToRoot false leaves the new root detached and gives LayoutInflater
    // no parent to build its layout parameters from, so the caller must add it to a container.
    return ((AdminBinding)DataBindingUtil.inflate(inflater, R.layout.admin_, null, false, component));
  }

  public static AdminBinding bind(View view) {
    // Uses the default component for a view that is already the root of an inflated admin_ layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AdminBinding bind(View view, DataBindingComponent component) {
    // The layout id tells the base class which layout's binding to create for the given view.
    return ((AdminBinding)bind(component, view, R.layout.admin_));
  }
}
