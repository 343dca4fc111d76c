/*
 * Exposes the views of the popup_first layout as public final fields, including a
 * ViewPagerCustomDuration pager, two circle images inside a LinearLayout, several cover and
 * background RelativeLayouts and four tip layouts. The protected constructor receives each view
 * already located and stores it once. The fields therefore never change after construction, and a
 * subclass must supply them in the declared parameter order. Static inflate overloads build the
 * layout from scratch, while the bind overloads attach to a view tree that already exists. The
 * overloads that lack a DataBindingComponent supply DataBindingUtil's default one and delegate.
 */
package com.renvario.front.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvario.front.R;
import com.renvario.front.libs.viewpager.ViewPagerCustomDuration;

@SuppressWarnings("unchecked")
public abstract class PopupFirstBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView mImgBlank02;
  @NonNull
  public final ImageView mImgCircle01;
  @NonNull
  public final ImageView mImgCircle02;
  @NonNull
  public final ImageView mImgHeight;
  @NonNull
  public final RelativeLayout mImgTipBrBr;
  @NonNull
  public final RelativeLayout mImgTipBrSo;
  @NonNull
  public final RelativeLayout mImgTipSoBr;
  @NonNull
  public final RelativeLayout mImgTipSoSo;
  @NonNull
  public final RelativeLayout mLayoutBlack;
  @NonNull
  public final LinearLayout mLayoutCircle;
  @NonNull
  public final RelativeLayout mLayoutCover;
  /**
   * PopupFirstBindingImpl fills this field from slot 0 of the mapped array, which is the layout's
   * root view, so there it is the same view as getRoot().
   */
  @NonNull
  public final RelativeLayout mLayoutCover2;
  @NonNull
  public final RelativeLayout mLayoutTop;
  /**
   * Typed as the project's ViewPagerCustomDuration rather than a platform pager, so the layout's
   * view must be that class or the subclass cast fails.
   */
  @NonNull
  public final ViewPagerCustomDuration mPager;
  @NonNull
  public final ImageView mainImgBrandBlank01;
  @NonNull
  public final ImageView mainImgBrandBlank03;

  /**
   * The local field count sizes the parent's table of observed fields; PopupFirstBindingImpl
   * passes 0. Views are assigned only after super returns.
   */
  protected PopupFirstBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      int localFieldCount, ImageView mImgBlank02, ImageView mImgCircle01, ImageView mImgCircle02,
      ImageView mImgHeight, RelativeLayout mImgTipBrBr, RelativeLayout mImgTipBrSo,
      RelativeLayout mImgTipSoBr, RelativeLayout mImgTipSoSo, RelativeLayout mLayoutBlack,
      LinearLayout mLayoutCircle, RelativeLayout mLayoutCover, RelativeLayout mLayoutCover2,
      RelativeLayout mLayoutTop, ViewPagerCustomDuration mPager, ImageView mainImgBrandBlank01,
      ImageView mainImgBrandBlank03) {

    super(bindingComponent, root, localFieldCount);

    this.mImgBlank02 = mImgBlank02;
    this.mImgCircle01 = mImgCircle01;
    this.mImgCircle02 = mImgCircle02;
    this.mImgHeight = mImgHeight;
    this.mImgTipBrBr = mImgTipBrBr;
    this.mImgTipBrSo = mImgTipBrSo;
    this.mImgTipSoBr = mImgTipSoBr;
    this.mImgTipSoSo = mImgTipSoSo;
    this.mLayoutBlack = mLayoutBlack;
    this.mLayoutCircle = mLayoutCircle;
    this.mLayoutCover = mLayoutCover;
    this.mLayoutCover2 = mLayoutCover2;
    this.mLayoutTop = mLayoutTop;
    this.mPager = mPager;
    this.mainImgBrandBlank01 = mainImgBrandBlank01;
    this.mainImgBrandBlank03 = mainImgBrandBlank03;
  }

  @NonNull
  public static PopupFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true, the inflated tree is added to root, and the binding for the inflated
    // layout is still returned.
    return (PopupFirstBinding) DataBindingUtil.inflate(inflater, R.layout.popup_first, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PopupFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the root element's layout parameters have no container to
    // resolve against, and the caller must attach binding.getRoot() itself.
    return (PopupFirstBinding) DataBindingUtil.inflate(inflater, R.layout.popup_first, null, false, bindingComponent);
  }

  @NonNull
  public static PopupFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public static PopupFirstBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Returns the binding for an existing popup_first view. The declared result may be null, and
    // the cast throws ClassCastException if the view came from another layout.
    return (PopupFirstBinding)bind(bindingComponent, view, R.layout.popup_first);
  }
}
