/*
 * Holds the single CircularProgressView of the popup_loading_webview layout and offers static
 * inflate and bind factories for that layout. Factories without a component use DataBindingUtil's
 * default component and delegate to the overload that takes one. That overload calls the data
 * binding library and casts the result to this type.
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
public abstract class PopupLoadingWebviewBinding extends ViewDataBinding {
  // views
  @NonNull
  public final CircularProgressView mProgress01;

  /**
   * PopupLoadingWebviewBindingImpl supplies the progress view from mapped slot 1; the parent
   * constructor stores the component and root first.
   */
  protected PopupLoadingWebviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      int localFieldCount, CircularProgressView mProgress01) {

    super(bindingComponent, root, localFieldCount);

    this.mProgress01 = mProgress01;
  }

  @NonNull
  public static PopupLoadingWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupLoadingWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true, the inflated tree is added to root; otherwise root only provides
    // layout parameters.
    return (PopupLoadingWebviewBinding) DataBindingUtil.inflate(inflater, R.layout.popup_loading_webview, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PopupLoadingWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupLoadingWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and without attaching, leaving the caller to place getRoot() in a
    // container.
    return (PopupLoadingWebviewBinding) DataBindingUtil.inflate(inflater, R.layout.popup_loading_webview, null, false, bindingComponent);
  }

  @NonNull
  public static PopupLoadingWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public static PopupLoadingWebviewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an existing popup_loading_webview view. The cast throws ClassCastException if the view
    // came from another layout.
    return (PopupLoadingWebviewBinding)bind(bindingComponent, view, R.layout.popup_loading_webview);
  }
}
