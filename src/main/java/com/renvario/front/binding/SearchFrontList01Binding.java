/*
 * Exposes the views of the search_front_list01 layout as public final fields: seven ImageViews and
 * three TextViews. Static factories either inflate that layout or attach to a view already
 * inflated from it. Each overload without a component passes DataBindingUtil's default component
 * on to its sibling that takes one. Those siblings hand the layout id to the data binding library,
 * which returns the instance whose fields are filled through the protected constructor.
 */
package com.renvario.front.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvario.front.R;

public abstract class SearchFrontList01Binding extends ViewDataBinding {

  @NonNull
  public final ImageView mImgDown;

  @NonNull
  public final ImageView mImgEqual;

  @NonNull
  public final ImageView mImgLine;

  @NonNull
  public final ImageView mImgNew;

  @NonNull
  public final ImageView mImgSearch;

  @NonNull
  public final ImageView mImgThumb;

  @NonNull
  public final ImageView mImgUp;

  @NonNull
  public final TextView mTvCount;

  @NonNull
  public final TextView mTvRank;

  @NonNull
  public final TextView mTvText;

  /**
   * Only a subclass can call this, and it must pass each view in this parameter order, because the
   * fields are assigned by position, not looked up by id.
   */
  protected SearchFrontList01Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView mImgDown, ImageView mImgEqual, ImageView mImgLine,
      ImageView mImgNew, ImageView mImgSearch, ImageView mImgThumb, ImageView mImgUp,
      TextView mTvCount, TextView mTvRank, TextView mTvText) {
    // The root view and the observable local field count go to ViewDataBinding first. The field
    // assignments that follow are final and cannot change after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.mImgDown = mImgDown;
    this.mImgEqual = mImgEqual;
    this.mImgLine = mImgLine;
    this.mImgNew = mImgNew;
    this.mImgSearch = mImgSearch;
    this.mImgThumb = mImgThumb;
    this.mImgUp = mImgUp;
    this.mTvCount = mTvCount;
    this.mTvRank = mTvRank;
    this.mTvText = mTvText;
  }

  @NonNull
  public static SearchFrontList01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it. With attachToRoot true, root must be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchFrontList01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast succeeds only because the library maps R.layout.search_front_list01 to a subclass
    // of this type. Inflating through a different layout id would fail here.
    return (SearchFrontList01Binding)DataBindingUtil.inflate(inflater, R.layout.search_front_list01, root, attachToRoot, component);
  }

  @NonNull
  public static SearchFrontList01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchFrontList01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and attachToRoot false return a detached root with no container layout params,
    // so the caller must add it to a hierarchy.
    return (SearchFrontList01Binding)DataBindingUtil.inflate(inflater, R.layout.search_front_list01, null, false, component);
  }

  /**
   * Use this when the view was inflated from search_front_list01 by other means, such as a plain
   * LayoutInflater call, rather than through one of the inflate overloads.
   */
  public static SearchFrontList01Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SearchFrontList01Binding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The inherited bind resolves the binding class from the layout id. A view from another layout
    // does not match that id, so the cast here cannot be relied on.
    return (SearchFrontList01Binding)bind(component, view, R.layout.search_front_list01);
  }
}
