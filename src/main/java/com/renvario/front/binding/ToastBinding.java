/*
 * Exposes typed references to the icon, text and container of the layout_toast layout, with static
 * factories that inflate it or bind an existing view. Overloads without a DataBindingComponent use
 * the library's default component, and every path uses R.layout.layout_toast. The constructor only
 * stores views that a concrete subclass has resolved.
 */
package com.renvario.front.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvario.front.R;

public abstract class ToastBinding extends ViewDataBinding {
  public final ImageView mImgToast;

  public final LinearLayout mLayoutToast;

  public final TextView mTvToast;

  /**
   * Argument order must match the order in which the subclass casts its bindings array entries.
   */
  protected ToastBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView mImgToast,
      LinearLayout mLayoutToast, TextView mTvToast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mImgToast = mImgToast;
    this.mLayoutToast = mLayoutToast;
    this.mTvToast = mTvToast;
  }

  public static ToastBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ToastBinding inflate(LayoutInflater inflater,
      DataBindingComponent component) {
    // A null parent with attachToRoot false gives a detached root whose XML layout params are not
    // resolved against any container.
    return (ToastBinding)DataBindingUtil.inflate(inflater, R.layout.layout_toast, null, false, component);
  }

  public static ToastBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ToastBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, DataBindingComponent component) {
    return (ToastBinding)DataBindingUtil.inflate(inflater, R.layout.layout_toast, root, attachToRoot, component);
  }

  public static ToastBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ToastBinding bind(View view, DataBindingComponent component) {
    // The view should be the root of a layout_toast layout, since the layout id decides which
    // binding class is built.
    return (ToastBinding)bind(component, view, R.layout.layout_toast);
  }
}
