/*
 * Gives typed access to the search_header layout's views: one RecyclerView, two ImageViews, two
 * LinearLayouts, a RelativeLayout and a TextView. The static inflate and bind overloads without a
 * component fill in DataBindingUtil's default component and delegate to the overload that takes
 * one. That overload passes R.layout.search_header to the data binding library, which creates the
 * instance and supplies the views through the protected constructor.
 */
package com.renvario.front.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvario.front.R;

public abstract class SearchHeaderBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ImageView mImgBlank;

  @NonNull
  public final ImageView mImgMore;

  @NonNull
  public final LinearLayout mLayoutFilter;

  @NonNull
  public final LinearLayout mLayoutRecycler;

  @NonNull
  public final RelativeLayout mLayoutRecyclerMore;

  @NonNull
  public final TextView mTvFilter;

  /**
   * Subclasses must supply the views in exactly this order. Each argument lands in the field of
   * the same name, so swapping two LinearLayout arguments would compile but mix up mLayoutFilter
   * and mLayoutRecycler.
   */
  protected SearchHeaderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list, ImageView mImgBlank, ImageView mImgMore,
      LinearLayout mLayoutFilter, LinearLayout mLayoutRecycler, RelativeLayout mLayoutRecyclerMore,
      TextView mTvFilter) {
    // The base class receives the root and the count of observed local fields before the views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.mImgBlank = mImgBlank;
    this.mImgMore = mImgMore;
    this.mLayoutFilter = mLayoutFilter;
    this.mLayoutRecycler = mLayoutRecycler;
    this.mLayoutRecyclerMore = mLayoutRecyclerMore;
    this.mTvFilter = mTvFilter;
  }

  @NonNull
  public static SearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null only when attachToRoot is false. In that case the view comes back
    // unattached and without layout params from a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on the library mapping R.layout.search_header to a SearchHeaderBinding
    // subclass.
    return (SearchHeaderBinding)DataBindingUtil.inflate(inflater, R.layout.search_header, root, attachToRoot, component);
  }

  @NonNull
  public static SearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The result has no parent, so whoever calls this must attach mRoot, for example as a
    // RecyclerView header view.
    return (SearchHeaderBinding)DataBindingUtil.inflate(inflater, R.layout.search_header, null, false, component);
  }

  /**
   * Attaches to a view already inflated from search_header, using the default component.
   */
  public static SearchHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SearchHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The binding type is found from the layout id, so the view must come from search_header for
    // the cast to hold.
    return (SearchHeaderBinding)bind(component, view, R.layout.search_header);
  }
}
