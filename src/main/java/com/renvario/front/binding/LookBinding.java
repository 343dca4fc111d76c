/*
 * Exposes typed references to the views of the look_ layout, plus static factories that inflate
 * that layout or wrap a view already inflated from it. Each overload without a
 * DataBindingComponent passes the library's default component to its sibling. Every inflate path
 * ends in DataBindingUtil.inflate with R.layout.look_, and bind resolves an existing root view by
 * the same layout id. The constructor only stores views that a concrete subclass has already
 * located.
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
import com.renvario.front.libs.CustomHorizontalScrollView;

/**
 * Abstract: instances come from the data binding library through inflate or bind, and the casts
 * below assume the object it returns for look_ is a LookBinding.
 */
public abstract class LookBinding extends ViewDataBinding {
  public final RelativeLayout layoutNavi;

  public final RecyclerView list;

  public final ImageView mImgFavor;

  public final ImageView mImgTop;

  public final LinearLayout mLayoutCover;

  public final LinearLayout mLayoutTag;

  public final CustomHorizontalScrollView mScroll;

  public final TextView mTvCount;

  /**
   * The subclass supplies each view already resolved from the layout, so the order of these
   * arguments must match the order in which the subclass picks entries from its bindings array.
   */
  protected LookBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutNavi, RecyclerView list, ImageView mImgFavor, ImageView mImgTop,
      LinearLayout mLayoutCover, LinearLayout mLayoutTag, CustomHorizontalScrollView mScroll,
      TextView mTvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNavi = layoutNavi;
    this.list = list;
    this.mImgFavor = mImgFavor;
    this.mImgTop = mImgTop;
    this.mLayoutCover = mLayoutCover;
    this.mLayoutTag = mLayoutTag;
    this.mScroll = mScroll;
    this.mTvCount = mTvCount;
  }

  public static LookBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LookBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
    // With a null parent and attachToRoot false, the returned root is detached and its XML layout
    // params are not resolved against any container; the next overload takes a parent for that.
    return (LookBinding)DataBindingUtil.inflate(inflater, R.layout.look_, null, false, component);
  }

  public static LookBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LookBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, DataBindingComponent component) {
    return (LookBinding)DataBindingUtil.inflate(inflater, R.layout.look_, root, attachToRoot, component);
  }

  public static LookBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LookBinding bind(View view, DataBindingComponent component) {
    // The layout id tells the library which binding class to build for this existing view, so the
    // view should be the root of a look_ layout.
    return (LookBinding)bind(component, view, R.layout.look_);
  }
}
