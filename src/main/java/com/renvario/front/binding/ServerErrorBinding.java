/*
 * Exposes the servererror_ layout's one mapped view, a LinearLayout named servererrorLayoutBottom.
 * The inflate and bind overloads without a component pass DataBindingUtil's default component to
 * the overload that takes one. That overload hands R.layout.servererror_ to the data binding
 * library, which creates the instance and sets the field through the protected constructor.
 */
package com.renvario.front.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvario.front.R;

public abstract class ServerErrorBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout servererrorLayoutBottom;

  /**
   * Subclasses supply the LinearLayout found under the id servererror_layout_bottom.
   */
  protected ServerErrorBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout servererrorLayoutBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.servererrorLayoutBottom = servererrorLayoutBottom;
  }

  @NonNull
  public static ServerErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServerErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only while R.layout.servererror_ maps to a ServerErrorBinding subclass.
    return (ServerErrorBinding)DataBindingUtil.inflate(inflater, R.layout.servererror_, root, attachToRoot, component);
  }

  @NonNull
  public static ServerErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServerErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The root comes back detached, with no parent layout params, and must be added by the caller.
    return (ServerErrorBinding)DataBindingUtil.inflate(inflater, R.layout.servererror_, null, false, component);
  }

  public static ServerErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ServerErrorBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Valid only for a view inflated from servererror_, because the binding class is looked up by
    // that layout id.
    return (ServerErrorBinding)bind(component, view, R.layout.servererror_);
  }
}
