/*
 * Holds a typed reference to the cover LinearLayout of the blank layout and offers static entry
 * points that either inflate that layout or attach to a view that is already inflated. Every
 * inflate and bind overload without a component argument fills in DataBindingUtil's default
 * component and forwards to the overload that takes one. That overload calls the data binding
 * library with R.layout.blank and casts the result to this type.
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

@SuppressWarnings("unchecked")
public abstract class BlankBinding extends ViewDataBinding {
  // views
  @NonNull
  public final LinearLayout mLayoutCover;

  /**
   * Subclasses pass the cover view already located. The parent constructor records the component,
   * root and observable field count before the field is set.
   */
  protected BlankBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      int localFieldCount, LinearLayout mLayoutCover) {

    super(bindingComponent, root, localFieldCount);

    this.mLayoutCover = mLayoutCover;
  }

  @NonNull
  public static BlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (BlankBinding) DataBindingUtil.inflate(inflater, R.layout.blank, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passing a null parent with attachToRoot false returns an unattached tree, so the caller must
    // add binding.getRoot() to a container itself.
    return (BlankBinding) DataBindingUtil.inflate(inflater, R.layout.blank, null, false, bindingComponent);
  }

  @NonNull
  public static BlankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public static BlankBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Looks up the binding for an existing view by layout id; the cast throws ClassCastException
    // if the view was inflated from a different layout.
    return (BlankBinding)bind(bindingComponent, view, R.layout.blank);
  }
}
