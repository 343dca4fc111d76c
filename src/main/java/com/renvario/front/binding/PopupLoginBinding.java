/*
 * Exposes the views of the popup_login layout as public final fields. They are a
 * ViewPagerCustomDuration pager with two circle images, two check images, two check layouts, agree
 * and join layouts, a close layout, two cover layouts, and further text, image and layout views.
 * The protected constructor receives all eighteen views already located and stores each once, so a
 * subclass must pass them in the declared parameter order. Static inflate overloads build
 * R.layout.popup_login, and bind overloads wrap an existing tree. The variants without a
 * DataBindingComponent supply DataBindingUtil's default one.
 */
package com.renvario.front.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvario.front.R;
import com.renvario.front.libs.viewpager.ViewPagerCustomDuration;

@SuppressWarnings("unchecked")
public abstract class PopupLoginBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView mImgCheck01;
  @NonNull
  public final ImageView mImgCheck02;
  @NonNull
  public final ImageView mImgCircle01;
  @NonNull
  public final ImageView mImgCircle02;
  @NonNull
  public final ImageView mImgHeight;
  @NonNull
  public final LinearLayout mLayoutAgree;
  @NonNull
  public final RelativeLayout mLayoutCover;
  @NonNull
  public final RelativeLayout mLayoutCover2;
  @NonNull
  public final RelativeLayout mLayoutJoin;
  /**
   * Typed as ViewPagerCustomDuration, so the layout must declare that class for a subclass cast of
   * its mapped view to succeed.
   */
  @NonNull
  public final ViewPagerCustomDuration mPager;
  @NonNull
  public final ImageView popupLoginImg01;
  @NonNull
  public final RelativeLayout popupLoginLayout01;
  @NonNull
  public final RelativeLayout popupLoginLayout02;
  @NonNull
  public final RelativeLayout popupLoginLayoutCheck01;
  @NonNull
  public final RelativeLayout popupLoginLayoutCheck02;
  @NonNull
  public final RelativeLayout popupLoginLayoutClose;
  @NonNull
  public final TextView popupLoginTv01;
  @NonNull
  public final TextView popupLoginTv02;

  /**
   * localFieldCount sizes the parent's table of observed fields, and the views are stored only
   * after super returns.
   */
  protected PopupLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      int localFieldCount, ImageView mImgCheck01, ImageView mImgCheck02, ImageView mImgCircle01,
      ImageView mImgCircle02, ImageView mImgHeight, LinearLayout mLayoutAgree,
      RelativeLayout mLayoutCover, RelativeLayout mLayoutCover2, RelativeLayout mLayoutJoin,
      ViewPagerCustomDuration mPager, ImageView popupLoginImg01,
      RelativeLayout popupLoginLayout01, RelativeLayout popupLoginLayout02,
      RelativeLayout popupLoginLayoutCheck01, RelativeLayout popupLoginLayoutCheck02,
      RelativeLayout popupLoginLayoutClose, TextView popupLoginTv01, TextView popupLoginTv02) {

    super(bindingComponent, root, localFieldCount);

    this.mImgCheck01 = mImgCheck01;
    this.mImgCheck02 = mImgCheck02;
    this.mImgCircle01 = mImgCircle01;
    this.mImgCircle02 = mImgCircle02;
    this.mImgHeight = mImgHeight;
    this.mLayoutAgree = mLayoutAgree;
    this.mLayoutCover = mLayoutCover;
    this.mLayoutCover2 = mLayoutCover2;
    this.mLayoutJoin = mLayoutJoin;
    this.mPager = mPager;
    this.popupLoginImg01 = popupLoginImg01;
    this.popupLoginLayout01 = popupLoginLayout01;
    this.popupLoginLayout02 = popupLoginLayout02;
    this.popupLoginLayoutCheck01 = popupLoginLayoutCheck01;
    this.popupLoginLayoutCheck02 = popupLoginLayoutCheck02;
    this.popupLoginLayoutClose = popupLoginLayoutClose;
    this.popupLoginTv01 = popupLoginTv01;
    this.popupLoginTv02 = popupLoginTv02;
  }

  @NonNull
  public static PopupLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true, the inflated tree is added to root. With false, root is used only
    // for layout parameters and attaching is left to the caller.
    return (PopupLoginBinding) DataBindingUtil.inflate(inflater, R.layout.popup_login, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PopupLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent, the root element's layout parameters have no container to resolve
    // against, so the caller attaches getRoot() itself.
    return (PopupLoginBinding) DataBindingUtil.inflate(inflater, R.layout.popup_login, null, false, bindingComponent);
  }

  @NonNull
  public static PopupLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public static PopupLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Returns the binding for an existing popup_login view. The declared result may be null, and
    // the cast throws if the view was inflated from a different layout.
    return (PopupLoginBinding)bind(bindingComponent, view, R.layout.popup_login);
  }
}
