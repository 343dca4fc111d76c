/*
 * Exposes typed references to the list, navigation bar, header button and cover container of the
 * look_detail layout, with static factories that inflate it or bind an existing view. Overloads
 * without a DataBindingComponent pass the library's default component, and every path uses
 * R.layout.look_detail. The constructor only stores views that a concrete subclass has resolved.
 */
package com.renvario.front.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvario.front.R;

public abstract class LookDetailBinding extends ViewDataBinding {
  public final RecyclerView list;

  public final RelativeLayout loginLayoutNavi;

  public final ImageButton lookDetailHeaderBtnKakao;

  public final RelativeLayout mLayoutCover;

  /**
   * The argument order must match the order in which the subclass casts entries of its bindings
   * array; here mLayoutCover is the layout's root.
   */
  protected LookDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, RelativeLayout loginLayoutNavi, ImageButton lookDetailHeaderBtnKakao,
      RelativeLayout mLayoutCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.loginLayoutNavi = loginLayoutNavi;
    this.lookDetailHeaderBtnKakao = lookDetailHeaderBtnKakao;
    this.mLayoutCover = mLayoutCover;
  }

  public static LookDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LookDetailBinding inflate(LayoutInflater inflater,
      DataBindingComponent component) {
    // A null parent with attachToRoot false yields a detached root whose XML layout params are not
    // resolved against any container.
    return (LookDetailBinding)DataBindingUtil.inflate(inflater, R.layout.look_detail, null, false, component);
  }

  public static LookDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LookDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
    return (LookDetailBinding)DataBindingUtil.inflate(inflater, R.layout.look_detail, root, attachToRoot, component);
  }

  public static LookDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LookDetailBinding bind(View view, DataBindingComponent component) {
    // The view passed in should be the root of a look_detail layout, since the layout id decides
    // which binding class the library builds.
    return (LookDetailBinding)bind(component, view, R.layout.look_detail);
  }
}
