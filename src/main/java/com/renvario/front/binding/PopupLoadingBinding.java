/*
 * Holds two CircularProgressView references for the popup_loading layout and provides static
 * inflate and bind factories. Each factory without an explicit DataBindingComponent uses
 * DataBindingUtil's default and forwards to the overload that takes one. That overload inflates or
 * binds R.layout.popup_loading and casts the result to this type.
 */
package com.renvario.front.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvario.front.R;
import com.renvario.front.libs.CircularProgressView;

@SuppressWarnings("unchecked")
public abstract class PopupLoadingBinding extends ViewDataBinding {
  // views
  @NonNull
  public final CircularProgressView mProgress01;
  @NonNull
  public final CircularProgressView mProgress02;

  /**
   * PopupLoadingBindingImpl passes mapped slots 1 and 2 as the first and second progress views.
   * The parent constructor stores the component and root before they are assigned.
   */
  protected PopupLoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      int localFieldCount, CircularProgressView mProgress01, CircularProgressView mProgress02) {

    super(bindingComponent, root, localFieldCount);

    this.mProgress01 = mProgress01;
    this.mProgress02 = mProgress02;
  }

  @NonNull
  public static PopupLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true, the tree is added to root. With false, root only supplies layout
    // parameters and the caller attaches the result.
    return (PopupLoadingBinding) DataBindingUtil.inflate(inflater, R.layout.popup_loading, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PopupLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent or attaching, so the caller must place getRoot() in a container.
    return (PopupLoadingBinding) DataBindingUtil.inflate(inflater, R.layout.popup_loading, null, false, bindingComponent);
  }

  @NonNull
  public static PopupLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public static PopupLoadingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Finds the binding for an already inflated popup_loading view; the cast throws if that view
    // belongs to another layout.
    return (PopupLoadingBinding)bind(bindingComponent, view, R.layout.popup_loading);
  }
}
