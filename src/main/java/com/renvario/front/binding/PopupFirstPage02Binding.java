/*
 * Gives typed access to the popup_first_page02 layout: a CrystalSeekbar, two TextViews and a
 * RelativeLayout, each stored once by the protected constructor. The static inflate overloads
 * create the layout, and the bind overloads wrap an existing tree. The variants without a
 * component pass DataBindingUtil's default component to the full overload, which casts the
 * library's result to this type.
 */
package com.renvario.front.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvario.front.R;
import com.renvario.front.libs.seekbar.CrystalSeekbar;

@SuppressWarnings("unchecked")
public abstract class PopupFirstPage02Binding extends ViewDataBinding {
  // views
  @NonNull
  public final RelativeLayout mLayoutNext;
  /**
   * Declared with the project's CrystalSeekbar type, so the view in the layout must be that class
   * for the subclass cast to succeed.
   */
  @NonNull
  public final CrystalSeekbar mSeekbar;
  @NonNull
  public final TextView mTvAge;
  @NonNull
  public final TextView mTvAgeDes;

  /**
   * PopupFirstPage02BindingImpl supplies these four views from mapped slots 4, 3, 1 and 2, in that
   * order. The parent constructor runs before any of them is stored.
   */
  protected PopupFirstPage02Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      int localFieldCount, RelativeLayout mLayoutNext, CrystalSeekbar mSeekbar, TextView mTvAge,
      TextView mTvAgeDes) {

    super(bindingComponent, root, localFieldCount);

    this.mLayoutNext = mLayoutNext;
    this.mSeekbar = mSeekbar;
    this.mTvAge = mTvAge;
    this.mTvAgeDes = mTvAgeDes;
  }

  @NonNull
  public static PopupFirstPage02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupFirstPage02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (PopupFirstPage02Binding) DataBindingUtil.inflate(inflater, R.layout.popup_first_page02, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PopupFirstPage02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupFirstPage02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attach, so the caller is responsible for adding the returned root to a
    // container.
    return (PopupFirstPage02Binding) DataBindingUtil.inflate(inflater, R.layout.popup_first_page02, null, false, bindingComponent);
  }

  @NonNull
  public static PopupFirstPage02Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public static PopupFirstPage02Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The declared result may be null, and a view from another layout makes the cast throw.
    return (PopupFirstPage02Binding)bind(bindingComponent, view, R.layout.popup_first_page02);
  }
}
