/*
 * Exposes the views of layout R.layout.join_agree as final fields: two check rows, each a
 * RelativeLayout with a LinearLayout, an ImageView and a TextView, plus loginLayoutNavi and
 * mLayoutNext. Static inflate and bind factories go through DataBindingUtil, filling in
 * DataBindingUtil.getDefaultComponent() when the caller gives no component. JoinAgreeBindingImpl
 * finds the views in the inflated tree and passes them to the protected constructor.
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

import com.renvario.front.R;

public abstract class JoinAgreeBinding extends ViewDataBinding {
  public final RelativeLayout joinAgreeLayout01;

  public final RelativeLayout joinAgreeLayout02;

  public final TextView joinAgreeTv01;

  public final TextView joinAgreeTv02;

  public final RelativeLayout loginLayoutNavi;

  public final ImageView mImgCheck01;

  public final ImageView mImgCheck02;

  public final LinearLayout mLayoutCheck01;

  public final LinearLayout mLayoutCheck02;

  public final RelativeLayout mLayoutNext;

  /**
   * Receives the views already found in the tree; parameters of the same type, such as the two
   * ImageViews or the two LinearLayouts, are told apart only by position, so a swap would compile
   * and point a field at the wrong view.
   */
  protected JoinAgreeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout joinAgreeLayout01, RelativeLayout joinAgreeLayout02, TextView joinAgreeTv01,
      TextView joinAgreeTv02, RelativeLayout loginLayoutNavi, ImageView mImgCheck01,
      ImageView mImgCheck02, LinearLayout mLayoutCheck01, LinearLayout mLayoutCheck02,
      RelativeLayout mLayoutNext) {
    // Java requires the base constructor first, which records component, root and observed field
    // count before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.joinAgreeLayout01 = joinAgreeLayout01;
    this.joinAgreeLayout02 = joinAgreeLayout02;
    this.joinAgreeTv01 = joinAgreeTv01;
    this.joinAgreeTv02 = joinAgreeTv02;
    this.loginLayoutNavi = loginLayoutNavi;
    this.mImgCheck01 = mImgCheck01;
    this.mImgCheck02 = mImgCheck02;
    this.mLayoutCheck01 = mLayoutCheck01;
    this.mLayoutCheck02 = mLayoutCheck02;
    this.mLayoutNext = mLayoutNext;
  }

  public static JoinAgreeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static JoinAgreeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters and the new hierarchy stays
    // detached.
    return ((JoinAgreeBinding)DataBindingUtil.inflate(inflater, R.layout.join_agree, root, attachToRoot, component));
  }

  public static JoinAgreeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static JoinAgreeBinding inflate(LayoutInflater inflater,
      DataBindingComponent component) {
    // A null parent leaves the root detached with no parent to build its layout parameters from.
    return ((JoinAgreeBinding)DataBindingUtil.inflate(inflater, R.layout.join_agree, null, false, component));
  }

  public static JoinAgreeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static JoinAgreeBinding bind(View view, DataBindingComponent component) {
    // The view must already be the root of an inflated join_agree layout.
    return ((JoinAgreeBinding)bind(component, view, R.layout.join_agree));
  }
}
